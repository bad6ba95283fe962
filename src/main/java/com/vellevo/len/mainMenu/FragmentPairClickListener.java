/*
 * Forwards a view click to one of three static fragment handlers, chosen by an index fixed at
 * construction. The stored base-type fragment is cast to the handler's concrete type only when the
 * click arrives.
 */
package com.vellevo.len.mainMenu;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.onboarding.OnboardingSpreadFragmentBase;
import com.vellevo.len.spread.SpreadFragmentBase;

// Routes a click to the fragment handler selected by dispatchIndex.
public final class FragmentPairClickListener implements View.OnClickListener {
    public final int dispatchIndex;
    public final BaseFragment fragment;

    public FragmentPairClickListener(BaseFragment fragment,int dispatchIndex){
        this.dispatchIndex = dispatchIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        switch(this.dispatchIndex){
            case 0:{
                MainMenuFragment.onJournalButtonClick((MainMenuFragment) this.fragment, view);
                return;
            }
            case 1:{
                OnboardingSpreadFragmentBase.onDoneButtonClick((OnboardingSpreadFragmentBase) this.fragment, view);
                return;
            }
            // Every index other than 0 and 1 lands here, so the fragment must then be a
            // SpreadFragmentBase or the cast throws.
            default:{
                SpreadFragmentBase.onCardButtonClick((SpreadFragmentBase) this.fragment, view);
                return;
            }
        }
    }
}
