package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Supplies the store of the owner held by $owner$delegate. The upgrade view model is created in
 * and kept by this store.
 */
public final class UpgradeFragmentLoveBase$special$$inlined$viewModels$default$3 extends Lambda<ViewModelStore>
    implements Function0<ViewModelStore> {
  public final Lazy $owner$delegate;

  public UpgradeFragmentLoveBase$special$$inlined$viewModels$default$3(Lazy ownerDelegate) {
    super(0);
    this.$owner$delegate = ownerDelegate;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
    return viewModelStore;
  }
}
