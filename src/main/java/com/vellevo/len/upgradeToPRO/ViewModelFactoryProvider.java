/*
 * Supplies, when called, the ViewModelProvider.Factory for a fragment's view models, chosen from a
 * ViewModelStoreOwner that is resolved lazily. The owner comes from a Lazy that is read only
 * inside invoke, so the owner need not exist at construction, and each call reads the Lazy's value
 * again. The factory returned is never null.
 */
package com.vellevo.len.upgradeToPRO;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    /**
     * The fragment whose default factory is the fallback.
     */
    public final Fragment fragment;
    /**
     * Holds the owner unresolved until invoke runs.
     */
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        // Zero is the arity passed to Kotlin's Lambda, matching Function0, which is called with no
        // arguments.
        super(0);
        this.fragment = fragment;
        this.owner = ownerDelegate;
    }

    /**
     * Uses the owner's default factory when the owner implements
     * HasDefaultViewModelProviderFactory and returns non-null. Otherwise it falls back to the
     * fragment's own default factory.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        // Reading the Lazy here rather than in the constructor resolves the owner only when a
        // factory is needed; a value that is not a ViewModelStoreOwner throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory result;
        // Because the assignment sits inside the condition, an owner whose default factory is null
        // also falls back to the fragment's factory.
        if (factoryOwner == null || (result = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            result = this.fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return result;
    }
}
