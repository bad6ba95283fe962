/*
 * A LiveData Observer that forwards each value and its stored Function1 to one of five static
 * handlers picked by the action code it was built with. Code 0 goes to
 * DetailedCardViewModel.onSpreadChanged, 1 to
 * DetailedPersonalCardViewModel.observeCardDescription, 2 to
 * EncyclopediaFragment.invokePROObserver, 3 to SpreadViewModelBase.forwardObservedValue, and any
 * other code to SpreadsListViewModel.observeSpreads.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import com.vellevo.len.encyclopedia.EncyclopediaFragment;
import com.vellevo.len.spread.SpreadViewModelBase;
import com.vellevo.len.spreadsList.SpreadsListViewModel;

import kotlin.jvm.functions.Function1;

public final class SpreadsChangeObserver implements Observer {
    public final int action;
    public final Function1 callback;
    
    public SpreadsChangeObserver(final int action, final Function1 callback) {
        this.action = action;
        this.callback = callback;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.action) {
            // Reached for every code outside 0 to 3, for example 4 or -1.
            default: {
                SpreadsListViewModel.observeSpreads(this.callback, o);
                break;
            }
            case 3: {
                SpreadViewModelBase.forwardObservedValue(this.callback, o);
                break;
            }
            case 2: {
                EncyclopediaFragment.invokePROObserver(this.callback, o);
                break;
            }
            case 1: {
                DetailedPersonalCardViewModel.observeCardDescription(this.callback, o);
                break;
            }
            case 0: {
                DetailedCardViewModel.onSpreadChanged(this.callback, o);
                break;
            }
        }
    }
}
