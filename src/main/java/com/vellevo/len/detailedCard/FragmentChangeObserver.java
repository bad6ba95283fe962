/*
 * A LiveData Observer that passes each value and its stored Function1 to one of six static
 * fragment handlers, chosen by the action code it was built with. Codes 0 to 4 go, in order, to
 * DetailedCardFragment, DetailedPersonalCardFragment, EncyclopediaDetailsFragment,
 * OnboardingFragment and PhotoSelectFragment. Every other code goes to
 * UpgradeFragmentBase.observeProStatus.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import com.vellevo.len.encyclopedia.EncyclopediaDetailsFragment;
import com.vellevo.len.onboarding.OnboardingFragment;
import com.vellevo.len.photoSelect.PhotoSelectFragment;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentBase;

import kotlin.jvm.functions.Function1;

public final class FragmentChangeObserver implements Observer {
    /**
     * Final, so one observer instance routes every value it receives to the same handler.
     */
    public final int action;
    public final Function1 callback;
    
    public FragmentChangeObserver(final int action, final Function1 callback) {
        this.action = action;
        this.callback = callback;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.action) {
            // Reached for any code outside 0 to 4, for example 5 or -1.
            default: {
                UpgradeFragmentBase.observeProStatus(this.callback, o);
                break;
            }
            case 4: {
                PhotoSelectFragment.invokeSetupViewCallback(this.callback, o);
                break;
            }
            case 3: {
                OnboardingFragment.invokeCallback(this.callback, o);
                break;
            }
            case 2: {
                EncyclopediaDetailsFragment.invokeSetupViewCallback(this.callback, o);
                break;
            }
            case 1: {
                DetailedPersonalCardFragment.invokeLiveDataCallback(this.callback, o);
                break;
            }
            case 0: {
                DetailedCardFragment.invokeLiveDataCallback(this.callback, o);
                break;
            }
        }
    }
}
