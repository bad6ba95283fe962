/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner; a result of another type
 * throws ClassCastException.
 */
package com.vellevo.len.spread

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
