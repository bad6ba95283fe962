package com.vellevo.len.upgradeToPRO;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Asks the owner producer again on each call. The cast throws ClassCastException if the producer
 * returns anything other than a ViewModelStoreOwner.
 */
public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner>
    implements Function0<ViewModelStoreOwner> {
  public final Function0 ownerProducer;

  public StoreOwnerProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner)this.ownerProducer.invoke();
  }
}
