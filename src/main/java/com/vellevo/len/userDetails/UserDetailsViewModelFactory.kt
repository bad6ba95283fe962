/*
 * Makes UserDetailsViewModel instances that all share the repository given at construction.
 */
package com.vellevo.len.userDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellevo.len.database.UserDetailsRepository

class UserDetailsViewModelFactory(private val userDetailsRepository: UserDetailsRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts UserDetailsViewModel itself or a supertype such as ViewModel; a
        // subclass or an unrelated class is refused with IllegalArgumentException.
        if (!modelClass.isAssignableFrom(UserDetailsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return UserDetailsViewModel(userDetailsRepository) as T
    }
}
