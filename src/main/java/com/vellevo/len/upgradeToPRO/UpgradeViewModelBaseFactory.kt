/*
 * Returns a new UpgradeViewModelBase whatever modelClass asks for; the unchecked cast leaves any
 * mismatch to fail at the caller.
 */
package com.vellevo.len.upgradeToPRO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UpgradeViewModelBaseFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UpgradeViewModelBase() as T
}
