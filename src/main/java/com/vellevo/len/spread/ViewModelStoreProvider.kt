/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on first use and
 * reusing it afterwards.
 */
package com.vellevo.len.spread

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
