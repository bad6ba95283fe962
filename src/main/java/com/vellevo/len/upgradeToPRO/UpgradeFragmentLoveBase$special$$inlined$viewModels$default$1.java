package com.vellevo.len.upgradeToPRO;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with, which makes that fragment the view model store owner.
 */
public final class UpgradeFragmentLoveBase$special$$inlined$viewModels$default$1 extends Lambda<Fragment>
    implements Function0<Fragment> {
  public final Fragment $this_viewModels;

  public UpgradeFragmentLoveBase$special$$inlined$viewModels$default$1(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.$this_viewModels;
  }
}
