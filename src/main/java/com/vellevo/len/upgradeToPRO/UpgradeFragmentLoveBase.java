/*
 * Gives the upgrade fragment an UpgradeViewModel that the fragment KTX createViewModelLazy helper
 * creates on first use, through a factory built from the application's user details repository.
 * When the view is set up, it observes the model's user details. On each emission it sets a new
 * adapter on the recycler view, filled with upgrade items freshly built by the model.
 */
package com.vellevo.len.upgradeToPRO;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.detailedCard.CreationExtrasProvider;
import com.vellevo.len.detailedCard.FragmentProvider;
import com.vellevo.len.detailedCard.StoreOwnerProvider;
import com.vellevo.len.detailedCard.ViewModelChangeObserver;
import com.vellevo.len.detailedCard.ViewModelStoreProvider;
import com.vellevo.len.models.UserDetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public class UpgradeFragmentLoveBase extends UpgradeFragmentBase {

  /**
   * The first getValue creates or fetches the model through the store and factory given below;
   * later calls return the same instance.
   */
  private final Lazy upgradeViewModelDelegate;

  public UpgradeFragmentLoveBase() {
    super();

    // The factory producer runs only when the lazy is first resolved, so getLenApplication is not
    // called from this constructor.
    Function0 factoryProducer = new Function0() {
      @Override
      public final ViewModelProvider.Factory invoke() {
        return new UpgradeViewModelFactory(UpgradeFragmentLoveBase.this.getLenApplication().getUserDetailsRepository());
      }
    };

    Function0 ownerProducer = new FragmentProvider(this);
    // The store provider and the extras provider below share this one Lazy, so both see the same
    // owner value.
    Lazy ownerDelegate = LazyKt.lazy(new StoreOwnerProvider(ownerProducer));

    this.upgradeViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UpgradeViewModel.class),
        new ViewModelStoreProvider(ownerDelegate),
        new CreationExtrasProvider(null, ownerDelegate),
        factoryProducer);
  }

  public static void invokeUserDetailsCallback(kotlin.jvm.functions.Function1 callback, Object value) {
    // Goes through forwardUserDetails, which rejects a null callback with Intrinsics' exception
    // and passes the value on unchanged.
    forwardUserDetails(callback, value);
  }

  private static final void forwardUserDetails(kotlin.jvm.functions.Function1 callback, Object value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
    callback.invoke(value);
  }

  @Override
  public UpgradeViewModel getUpgradeViewModel() {
    // The first call here resolves the lazy and so runs the factory producer above.
    return (UpgradeViewModel) this.upgradeViewModelDelegate.getValue();
  }

  @Override
  public void setupUpgradeItems() {
    UpgradeViewModel upgradeViewModel = this.getUpgradeViewModel();
    Context context = this.getMContext();

    // Each call sets a new adapter built from the current upgrade items, replacing the previous
    // adapter.
    this.getBinding().recyclerView.setAdapter(new UpgradeListAdapter(upgradeViewModel.upgradeItems(context), this.getMContext()));
  }

  @Override
  public void setupView(View view) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.setupView(view);

    class UserDetailsCallback extends Lambda implements kotlin.jvm.functions.Function1 {
      UserDetailsCallback() {
        super(1);
      }

      @Override
      public Object invoke(Object o) {
        this.invoke((UserDetails) o);
        return kotlin.Unit.INSTANCE;
      }

      /**
       * The emitted details are not used here; setupUpgradeItems rebuilds everything from the view
       * model.
       */
      public final void invoke(UserDetails userDetails) {
        UpgradeFragmentLoveBase.this.setupUpgradeItems();
      }
    }

    // Each user details emission re-runs setupUpgradeItems for as long as this fragment's view
    // is the active lifecycle owner.
    this.getUpgradeViewModel().getUserDetailsLive().observe(this.getViewLifecycleOwner(), new ViewModelChangeObserver(5, new UserDetailsCallback()));
  }
}
