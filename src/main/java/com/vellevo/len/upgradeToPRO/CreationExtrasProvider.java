package com.vellevo.len.upgradeToPRO;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = ownerDelegate;
    }

    /**
     * Picks creation extras in order. First the producer's value, if a producer exists and returns
     * non-null. Next the owner's default extras, if the owner implements
     * HasDefaultViewModelProviderFactory. Otherwise CreationExtras.Empty.
     */
    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras result;
        if (producer != null) {
            result = (CreationExtras)producer.invoke();
            if (result != null) {
                return result;
            }
        }

        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        // Owners that do not implement HasDefaultViewModelProviderFactory contribute nothing, and
        // the chain moves on to the last fallback.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            result = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            result = null;
        }

        if (result == null) {
            result = CreationExtras.Empty.INSTANCE;
        }

        return result;
    }
}
