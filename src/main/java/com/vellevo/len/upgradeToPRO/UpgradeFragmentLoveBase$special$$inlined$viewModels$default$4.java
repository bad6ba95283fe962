package com.vellevo.len.upgradeToPRO;

import a7.r3_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import d2.a_2;

import kc.h_2;

import zb.d_2;

public final class UpgradeFragmentLoveBase$special$$inlined$viewModels$default$4 extends h_2<a_2> implements jc.a_2<a_2> {
    public final jc.a_2 $extrasProducer;
    public final d_2 $owner$delegate;

    public UpgradeFragmentLoveBase$special$$inlined$viewModels$default$4(jc.a_2 extrasProducer, d_2 ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Picks creation extras in order. First the producer's value, if a producer exists and returns
     * non-null. Next the owner's default extras, if the owner implements
     * HasDefaultViewModelProviderFactory. Otherwise a_2.a_3.b.
     */
    @Override
    public final a_2 invoke() {
        jc.a_2 producer = this.$extrasProducer;
        a_2 result;
        if (producer != null) {
            result = (a_2)producer.invoke();
            if (result != null) {
                return result;
            }
        }

        ViewModelStoreOwner owner = r3_2.h(this.$owner$delegate);
        // Owners that do not implement HasDefaultViewModelProviderFactory contribute nothing, and
        // the chain moves on to the last fallback.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            result = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            result = null;
        }

        if (result == null) {
            result = a_2.a_3.b;
        }

        return result;
    }
}
