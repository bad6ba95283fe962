/*
 * Returns a new UpgradeViewModel built on the repository passed in, whatever modelClass asks for;
 * the unchecked cast leaves any mismatch to fail at the caller.
 */
package com.vellevo.len.upgradeToPRO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellevo.len.database.UserDetailsRepository

class UpgradeViewModelFactory(private val userDetailsRepository: UserDetailsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UpgradeViewModel(userDetailsRepository) as T
}
