package com.vellevo.len.encyclopedia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellevo.len.database.SpreadsRepository

/**
 * Lets the ViewModel provider build EncyclopediaViewModel with the title and repository its
 * constructor requires.
 */
class EncyclopediaViewModelFactory(
    private val title: String,
    private val repository: SpreadsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EncyclopediaViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EncyclopediaViewModel(title, repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
