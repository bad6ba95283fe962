package com.vellevo.len.upgradeToPRO;

import a7.r3_2;

import androidx.lifecycle.ViewModelStore;

import jc.a_2;

import kc.g_2;
import kc.h_2;

import zb.d_2;

/**
 * Supplies the store of the owner held by $owner$delegate. The upgrade view model is created in
 * and kept by this store.
 */
public final class UpgradeFragmentLoveBase$special$$inlined$viewModels$default$3 extends h_2<ViewModelStore>
    implements a_2<ViewModelStore> {
  public final d_2 $owner$delegate;

  public UpgradeFragmentLoveBase$special$$inlined$viewModels$default$3(d_2 ownerDelegate) {
    super(0);
    this.$owner$delegate = ownerDelegate;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = r3_2.h(this.$owner$delegate).getViewModelStore();
    g_2.d(viewModelStore, "owner.viewModelStore");
    return viewModelStore;
  }
}
