/*
 * A LiveData Observer that hands each new value, together with a stored Function1, to one of three
 * static handlers. The handler is chosen by an integer action code fixed at construction: 0 goes
 * to DetailedCardViewModel.onSymbolsChanged, 1 goes to
 * EncyclopediaViewModel.invokeObserverCallback, and any other code goes to
 * SpreadViewModelBase.relayObservedValue.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import com.vellevo.len.encyclopedia.EncyclopediaViewModel;
import com.vellevo.len.spread.SpreadViewModelBase;

import kotlin.jvm.functions.Function1;

public final class EncyclopediaChangeObserver implements Observer {
    public final int action;
    public final Function1 callback;
    
    public EncyclopediaChangeObserver(final int action, final Function1 callback) {
        this.action = action;
        this.callback = callback;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.action) {
            // Every code other than 0 and 1 lands here, including negatives such as -1 and larger
            // codes such as 7.
            default: {
                SpreadViewModelBase.relayObservedValue(this.callback, o);
                break;
            }
            case 1: {
                EncyclopediaViewModel.invokeObserverCallback(this.callback, o);
                break;
            }
            case 0: {
                DetailedCardViewModel.onSymbolsChanged(this.callback, o);
                break;
            }
        }
    }
}
