/*
 * Forwards a click on one of a spread fragment's paired controls to one of two static handlers on
 * SpreadFragmentBase, picked by the action code fixed at construction.
 */
package com.vellevo.len.spread;

import android.view.View;

public final class SpreadFragmentPairClickListener implements View.OnClickListener {
    public final int clickAction;
    public final SpreadFragmentBase fragment;

    public SpreadFragmentPairClickListener(SpreadFragmentBase spreadFragmentBase, int action) {
        this.clickAction = action;
        this.fragment = spreadFragmentBase;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the first handler; any other value, negative ones included, falls
        // through to the second.
        switch (this.clickAction) {
            case 0:
                SpreadFragmentBase.onPairFirstClick(this.fragment, view);
                return;
            default:
                SpreadFragmentBase.onPairSecondClick(this.fragment, view);
                return;
        }
    }
}
