package com.vellevo.len.detailedCard;

import a7.FragmentHelper;

import androidx.lifecycle.ViewModelStore;

import zb.Lazy;

import jc.Function0;
import kc.Intrinsics;
import kc.Lambda;

/**
 * Returns the ViewModelStore of the owner taken from the lazy, resolved on each call. A null store
 * fails the not-null check.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = FragmentHelper.getOwner(this.owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
