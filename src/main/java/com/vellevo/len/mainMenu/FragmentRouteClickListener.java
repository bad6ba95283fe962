/*
 * Sends a view click to one of three static fragment handlers picked by an index set at
 * construction. The stored base-type fragment is cast to the handler's class at click time.
 */
package com.vellevo.len.mainMenu;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.spread.SpreadFragment;
import com.vellevo.len.userDetails.UserDetailsFragment;

// Routes a click to the fragment handler selected by dispatchIndex.
public final class FragmentRouteClickListener implements View.OnClickListener {
    public final int dispatchIndex;
    public final BaseFragment fragment;

    public FragmentRouteClickListener(BaseFragment fragment,int dispatchIndex){
        this.dispatchIndex = dispatchIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        switch(this.dispatchIndex){
            case 0:{
                MainMenuFragment.onMenuButtonClick((MainMenuFragment) this.fragment, view);
                return;
            }
            case 1:{
                SpreadFragment.onEditUserDetailsClick((SpreadFragment) this.fragment, view);
                return;
            }
            // Indexes other than 0 and 1, negatives included, reach the done handler, which needs
            // a UserDetailsFragment.
            default:{
                UserDetailsFragment.doneButtonClicked((UserDetailsFragment) this.fragment, view);
                return;
            }
        }
    }
}
