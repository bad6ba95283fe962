/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so one class can serve several
 * screens and view models. The integer kind, fixed at construction, picks the static bridge method
 * that onChanged hands each emitted value to, together with the stored callback.
 */
package com.vellevo.len;

import androidx.lifecycle.Observer;

import com.vellevo.len.cardCombo.CardComboDetailsViewModel;
import com.vellevo.len.detailedCard.DetailedPersonalCardViewModel;
import com.vellevo.len.encyclopedia.EncyclopediaDetailsViewModel;
import com.vellevo.len.spread.SpreadFragmentBase;
import com.vellevo.len.spread.SpreadViewModelBase;
import com.vellevo.len.spreadsList.SpreadsListFragmentBase;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentBase;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {

    public final int kind;

    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // kind selects which owner's observer bridge receives the value
        switch (kind) {
            case 0:
                MainActivityBase.invokeObserver(callback, value);
                break;
            // CardComboDetailsViewModel registers its combo source with kind 1, which lands here
            // and ends in its ComboLoader.
            case 1:
                CardComboDetailsViewModel.onCardComboChanged(callback, value);
                break;
            case 2:
                DetailedPersonalCardViewModel.observeSavedSpread(callback, value);
                break;
            case 3:
                EncyclopediaDetailsViewModel.dispatchCardsLoaded(callback, value);
                break;
            case 4:
                SpreadFragmentBase.invokeObserver(callback, value);
                break;
            case 5:
                SpreadViewModelBase.invokeObserver(callback, value);
                break;
            case 6:
                SpreadsListFragmentBase.invokeObserver(callback, value);
                break;
            // Any kind outside 0 to 6, including negatives, reaches this branch rather than
            // raising an error.
            default:
                UpgradeFragmentBase.observeProductDetails(callback, value);
                break;
        }
    }
}
