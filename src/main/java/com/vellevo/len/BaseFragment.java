package com.vellevo.len;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.vellevo.len.common.AdsHelper;
import com.vellevo.len.common.Common;
import com.vellevo.len.extensions.NavControllerKt;

/**
 * Base of every screen: the layout, the binding and view set-up hooks, the shared main view model,
 * the ad settings of the screen (interstitials, bottom banner) and the common navigation.
 */
public class BaseFragment extends Fragment {

    private Context mContext;

    private ViewBinding _binding;

    private boolean interstitialsEnabled;

    private boolean hideBottomBanner;

    private String interstitialAdUnitID;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    public Context getMContext() {
        return mContext;
    }

    public ViewBinding get_binding() {
        return _binding;
    }

    public void set_binding(ViewBinding binding) {
        _binding = binding;
    }

    public boolean getInterstitialsEnabled() {
        return interstitialsEnabled;
    }

    public void setInterstitialsEnabled(boolean enabled) {
        interstitialsEnabled = enabled;
    }

    public boolean getHideBottomBanner() {
        return hideBottomBanner;
    }

    public void setHideBottomBanner(boolean hide) {
        hideBottomBanner = hide;
    }

    public String getInterstitialAdUnitID() {
        return interstitialAdUnitID;
    }

    public void setInterstitialAdUnitID(String adUnitID) {
        interstitialAdUnitID = adUnitID;
    }

    public LenApplication getLenApplication() {
        return (LenApplication) requireActivity().getApplication();
    }

    public MainActivityBase getMainActivity() {
        Activity activity = getActivity();
        return activity instanceof MainActivityBase ? (MainActivityBase) activity : null;
    }

    /** The activity's instance, shared by every screen. */
    public MainViewModel getMainViewModel() {
        return new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBinding(view);
        findViews(view);
        setupView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivityBase activity = getMainActivity();
        if (activity != null) {
            activity.showBottomBanner(!hideBottomBanner);
        }
    }

    @Override
    public void onDestroyView() {
        releaseViews();
        super.onDestroyView();
    }

    public void setupBinding(View view) {
    }

    public void findViews(View view) {
    }

    /** Preloads the screen's interstitial; subclasses set interstitialAdUnitID before calling this. */
    public void setupView(View view) {
        if (interstitialsEnabled && interstitialAdUnitID != null && !interstitialAdUnitID.isEmpty()) {
            loadInterstitial(interstitialAdUnitID);
        }
    }

    /** The binding is still readable in overrides until they call this. */
    public void releaseViews() {
        _binding = null;
    }

    public void loadInterstitial(String adUnitID) {
        if (!getMainViewModel().isPRO()) {
            AdsHelper.INSTANCE.loadInterstitial(mContext, adUnitID);
        }
    }

    public boolean showInterstitial() {
        return showInterstitial(null);
    }

    /** True only when an ad was shown: never for PRO, for a screen without interstitials or within the pacing. */
    public boolean showInterstitial(String adUnitID) {
        String id = adUnitID != null ? adUnitID : interstitialAdUnitID;
        Activity activity = getActivity();
        if (getMainViewModel().isPRO() || !interstitialsEnabled || id == null || activity == null
                || !AdsHelper.INSTANCE.canDisplayInterstitial()) {
            return false;
        }
        AdsHelper.INSTANCE.showInterstitial(activity, id, null);
        return AdsHelper.INSTANCE.getInterstitialOnScreen();
    }

    public void showUpgradeFragment() {
        NavControllerKt.navigateSafe(NavHostFragment.findNavController(this),
                NavGraphXmlDirections.Companion.actionGlobalUpgradeFragment(false));
    }

    public void closeFragment() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** Back from the system: closes the screen, or the app on the first screen. */
    public void onBackPressed() {
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            requireActivity().finish();
        }
    }

    public void logEvent(String name) {
        Common.INSTANCE.logEvent(mContext, name);
    }

    public void hideKeyboard() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** No wait indicator is shown by this app's screens; kept as the hook they call. */
    public void hideWait() {
    }
}
