/*
 * Forwards a view click to one of five static fragment handlers, chosen by an integer fixed at
 * construction, so one listener class can serve several screens. The fragment is stored as the
 * shared base type and cast to the handler's concrete type only when the click arrives.
 */
package com.vellevo.len.mainMenu;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.onboarding.OnboardingFragmentBase;
import com.vellevo.len.spread.SpreadFragmentBase;
import com.vellevo.len.spreadsList.SpreadsListFragmentBase;
import com.vellevo.len.userDetails.UserDetailsFragment;

// Routes a click to the fragment handler selected by dispatchIndex.
public final class FragmentGroupClickListener implements View.OnClickListener {
    public final int dispatchIndex;
    public final BaseFragment fragment;

    public FragmentGroupClickListener(BaseFragment fragment,int dispatchIndex){
        this.dispatchIndex = dispatchIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        // Each index must be paired with a fragment of the matching type, because a mismatch shows
        // up only as a ClassCastException when the view is clicked.
        switch(this.dispatchIndex){
            case 0:{
                MainMenuFragment.onSpreadsButtonClick((MainMenuFragment) this.fragment, view);
                return;
            }
            case 1:{
                OnboardingFragmentBase.onSkipButtonClicked((OnboardingFragmentBase) this.fragment, view);
                return;
            }
            case 2:{
                SpreadFragmentBase.onSpreadClick((SpreadFragmentBase) this.fragment, view);
                return;
            }
            case 3:{
                SpreadsListFragmentBase.onSpreadsListItemClick((SpreadsListFragmentBase) this.fragment, view);
                return;
            }
            // Any index other than 0 to 3, negatives included, falls through to the photo handler.
            default:{
                UserDetailsFragment.personalPhotoClicked((UserDetailsFragment) this.fragment, view);
                return;
            }
        }
    }
}
