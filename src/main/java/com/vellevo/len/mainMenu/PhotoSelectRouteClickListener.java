/*
 * Sends a view click to one of two static fragment handlers picked by an index set at
 * construction. The stored fragment is cast to the handler's class when the click arrives.
 */
package com.vellevo.len.mainMenu;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.photoSelect.PhotoSelectFragment;

// Routes a click to the fragment handler selected by dispatchIndex.
public final class PhotoSelectRouteClickListener implements View.OnClickListener {
    public final int dispatchIndex;
    public final BaseFragment fragment;

    public PhotoSelectRouteClickListener(BaseFragment fragment,int dispatchIndex){
        this.dispatchIndex = dispatchIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        switch(this.dispatchIndex){
            case 0:{
                MainMenuFragment.onPhotoButtonClick((MainMenuFragment) this.fragment, view);
                return;
            }
            // Every index but 0 reaches the OK handler, which needs a PhotoSelectFragment.
            default:{
                PhotoSelectFragment.onOkButtonClick((PhotoSelectFragment) this.fragment, view);
                return;
            }
        }
    }
}
