/*
 * A click listener that routes each click to one of seven static fragment handlers, chosen by an
 * action code fixed at construction. It holds the fragment as a BaseFragment. onClick casts it to
 * the subtype the chosen handler takes, then passes it together with the clicked view.
 */
package com.vellevo.len.detailedCard;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.photoSelect.PhotoSelectFragment;
import com.vellevo.len.spread.SpreadFragment;
import com.vellevo.len.spreadDetails.SpreadDetailsFragment;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentBase;
import com.vellevo.len.userDetails.UserDetailsFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be the subtype that matches the action code, or the cast in onClick throws
     * ClassCastException at click time. For example, action 2 needs a PhotoSelectFragment and
     * action 5 needs an UpgradeFragmentBase.
     */
    public final BaseFragment fragment;
    
    /**
     * The parameters come in the order fragment, then action, which is the reverse of the order in
     * the observer classes, which take action first.
     */
    public FragmentClickListener(final BaseFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Any code other than 0 to 5 lands here, so the fragment must then be a
            // UserDetailsFragment.
            default: {
                UserDetailsFragment.partnerBirthdateClicked((UserDetailsFragment)this.fragment, view);
                break;
            }
            case 5: {
                UpgradeFragmentBase.onCloseClick((UpgradeFragmentBase)this.fragment, view);
                break;
            }
            case 4: {
                SpreadDetailsFragment.onShowSpreadButtonClick((SpreadDetailsFragment)this.fragment, view);
                break;
            }
            case 3: {
                SpreadFragment.onUserDetailsLayoutClick((SpreadFragment)this.fragment, view);
                break;
            }
            case 2: {
                PhotoSelectFragment.onDeleteButtonClick((PhotoSelectFragment)this.fragment, view);
                break;
            }
            case 1: {
                DetailedPersonalCardFragment.onSelectPhotoClicked((DetailedPersonalCardFragment)this.fragment, view);
                break;
            }
            case 0: {
                BaseDetailedCardFragment.onUpgradeButtonClick((BaseDetailedCardFragment)this.fragment, view);
                break;
            }
        }
    }
}
