package com.vellevo.len.upgradeToPRO;

import a7.r3_2;

import ad.g_2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.detailedCard.ViewModelChangeObserver;
import com.vellevo.len.models.UserDetails;

import jc.a_2;

import kc.h_2;
import kc.o_2;

import zb.d_2;

/**
 * Upgrade screen whose item list is rebuilt from the view model every time the user details emit.
 */
public class UpgradeFragmentLoveBase extends UpgradeFragmentBase {

  private final d_2 upgradeViewModel$delegate;

  public UpgradeFragmentLoveBase() {
    super(0, 1, null);

    // The factory is only created when this producer runs, so getLenApplication is not called
    // while the fragment is being constructed.
    a_2 factoryProducer = new a_2() {
      @Override
      public final ViewModelProvider.Factory invoke() {
        return new UpgradeViewModelFactory(UpgradeFragmentLoveBase.this.getLenApplication().getUserDetailsRepository());
      }
    };

    // The fragment itself becomes the store owner, so the view model is kept in this fragment's
    // own store.
    a_2 ownerProducer = new UpgradeFragmentLoveBase$special$$inlined$viewModels$default$1(this);
    d_2 ownerDelegate = g_2.n(new UpgradeFragmentLoveBase$special$$inlined$viewModels$default$2(ownerProducer));

    // No extras producer is passed (null), so creation extras always come from the owner's
    // defaults or the final fallback.
    this.upgradeViewModel$delegate = r3_2.j(this, o_2.a(UpgradeViewModel.class),
        new UpgradeFragmentLoveBase$special$$inlined$viewModels$default$3(ownerDelegate),
        new UpgradeFragmentLoveBase$special$$inlined$viewModels$default$4(null, ownerDelegate),
        factoryProducer);
  }

  public static void invokeUserDetailsCallback(jc.l_2 callback, Object value) {
    setupView$lambda$0(callback, value);
  }

  private static final void setupView$lambda$0(jc.l_2 $tmp0, Object o) {
    kc.g_2.e($tmp0, "$tmp0");
    $tmp0.invoke(o);
  }

  @Override
  public UpgradeViewModel getUpgradeViewModel() {
    return (UpgradeViewModel) this.upgradeViewModel$delegate.getValue();
  }

  @Override
  public void setupUpgradeItems() {
    UpgradeViewModel upgradeViewModel = this.getUpgradeViewModel();
    Context context = this.getMContext();

    // A new adapter replaces the old one on each call, so the whole list is rebuilt rather than
    // updated in place.
    this.getBinding().recyclerView.setAdapter(new UpgradeListAdapter(upgradeViewModel.upgradeItems(context), this.getMContext(), 0, 0, 0, 28, null));
  }

  @Override
  public void setupView(View view) {
    kc.g_2.e(view, "view");
    super.setupView(view);

    class UserDetailsCallback extends h_2 implements jc.l_2 {
      UserDetailsCallback() {
        super(1);
      }

      @Override
      public Object invoke(Object o) {
        this.invoke((UserDetails) o);
        return zb.l_2.a;
      }

      public final void invoke(UserDetails userDetails) {
        UpgradeFragmentLoveBase.this.setupUpgradeItems();
      }
    }

    // Each user details emission re-runs setupUpgradeItems for as long as this fragment is the
    // active lifecycle owner.
    this.getUpgradeViewModel().getUserDetailsLive().observe(this, new ViewModelChangeObserver(5, new UserDetailsCallback()));
  }
}
