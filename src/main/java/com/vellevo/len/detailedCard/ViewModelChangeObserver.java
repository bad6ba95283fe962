/*
 * A LiveData Observer that sends each value and its stored Function1 to one of seven static
 * handlers, selected by a fixed action code. The handlers live in DetailedCardViewModel (0),
 * DetailedPersonalCardViewModel (1), EncyclopediaFragment (2), SpreadViewModelBase (3),
 * SpreadsListViewModel (4) and UpgradeFragmentLoveBase (5). Any other code goes to
 * UserDetailsFragment.invokeFunction.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import com.vellevo.len.encyclopedia.EncyclopediaFragment;
import com.vellevo.len.spread.SpreadViewModelBase;
import com.vellevo.len.spreadsList.SpreadsListViewModel;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentLoveBase;
import com.vellevo.len.userDetails.UserDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class ViewModelChangeObserver implements Observer {
    /**
     * Set once in the constructor. Because it is final, the handler chosen for an instance never
     * changes.
     */
    public final int action;
    public final Function1 callback;
    
    public ViewModelChangeObserver(final int action, final Function1 callback) {
        this.action = action;
        this.callback = callback;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.action) {
            // Any code outside 0 to 5, for example 6 or -1, is dispatched here.
            default: {
                UserDetailsFragment.invokeFunction(this.callback, o);
                break;
            }
            case 5: {
                UpgradeFragmentLoveBase.invokeUserDetailsCallback(this.callback, o);
                break;
            }
            case 4: {
                SpreadsListViewModel.observeCategories(this.callback, o);
                break;
            }
            case 3: {
                SpreadViewModelBase.invokeObserverCallback(this.callback, o);
                break;
            }
            case 2: {
                EncyclopediaFragment.invokeItemsObserver(this.callback, o);
                break;
            }
            case 1: {
                DetailedPersonalCardViewModel.observeUserDetails(this.callback, o);
                break;
            }
            case 0: {
                DetailedCardViewModel.onHintsChanged(this.callback, o);
                break;
            }
        }
    }
}
