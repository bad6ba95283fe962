/*
 * Supplies the CreationExtras handed to a view model lazy, trying three sources in order: the
 * extras producer, then the owner's default extras, then an empty set. The owner comes from a
 * shared Lazy, so it is resolved once and reused by the other providers built on the same
 * delegate.
 */
package com.vellevo.len.detailedCard;


import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // A null producer, or one that returns null, falls through to the owner.
        // DetailedPersonalCardFragment passes null here, so its extras always come from the owner.
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        CreationExtras ownerExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            ownerExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return ownerExtras == null ? CreationExtras.Empty.INSTANCE : ownerExtras;
    }
}
