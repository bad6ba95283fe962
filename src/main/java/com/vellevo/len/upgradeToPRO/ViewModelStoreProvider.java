package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Supplies the store of the owner that the lazy gives. The upgrade view model is created in
 * and kept by this store.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore>
    implements Function0<ViewModelStore> {
  public final Lazy owner;

  public ViewModelStoreProvider(Lazy ownerDelegate) {
    super(0);
    this.owner = ownerDelegate;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
    return viewModelStore;
  }
}
