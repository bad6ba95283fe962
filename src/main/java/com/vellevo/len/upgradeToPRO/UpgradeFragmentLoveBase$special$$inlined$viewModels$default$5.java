package com.vellevo.len.upgradeToPRO;

import a7.r3_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import jc.a_2;

import kc.g_2;
import kc.h_2;

import zb.d_2;

public final class UpgradeFragmentLoveBase$special$$inlined$viewModels$default$5 extends h_2<ViewModelProvider.Factory>
        implements a_2<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;
    public final d_2 $owner$delegate;

    public UpgradeFragmentLoveBase$special$$inlined$viewModels$default$5(Fragment fragment, d_2 ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Uses the owner's default factory when the owner implements
     * HasDefaultViewModelProviderFactory and returns non-null. Otherwise it falls back to the
     * fragment's own default factory.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = r3_2.h(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory result;
        if (factoryOwner == null || (result = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            result = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }

        g_2.d(result, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return result;
    }
}
