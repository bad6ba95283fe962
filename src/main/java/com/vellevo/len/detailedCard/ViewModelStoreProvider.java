/*
 * Supplies the ViewModelStore of the owner held in a shared Lazy, so view models resolved through
 * it live in that owner's store.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.owner = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is fetched on every call rather than cached, and a null store fails the check
        // below with an exception.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
