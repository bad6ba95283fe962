/*
 * Supplies CreationExtras for a ViewModel that is created lazily, and is passed around as a plain
 * function value.
 */
package com.vellevo.len.spread

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback goes in this order: the caller's producer first (a null result also falls
        // through), then the owner's default extras if the owner offers a default factory, else
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (
            ownerDelegate.value as? HasDefaultViewModelProviderFactory
        )?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
