package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelStoreOwner;

import jc.a_2;

import kc.h_2;

/**
 * Asks the owner producer again on each call. The cast throws ClassCastException if the producer
 * returns anything other than a ViewModelStoreOwner.
 */
public final class UpgradeFragmentLoveBase$special$$inlined$viewModels$default$2 extends h_2<ViewModelStoreOwner>
    implements a_2<ViewModelStoreOwner> {
  public final a_2 $ownerProducer;

  public UpgradeFragmentLoveBase$special$$inlined$viewModels$default$2(a_2 ownerProducer) {
    super(0);
    this.$ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner)this.$ownerProducer.invoke();
  }
}
