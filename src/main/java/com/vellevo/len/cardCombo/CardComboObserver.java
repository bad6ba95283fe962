/*
 * A second Observer adapter in the manner of CallbackObserver: the kind chosen at construction
 * routes every emitted value, with the stored Kotlin callback, to one of four static bridge
 * methods.
 */
package com.vellevo.len.cardCombo;

import androidx.lifecycle.Observer;

import com.vellevo.len.detailedCard.DetailedCardFragment;
import com.vellevo.len.encyclopedia.EncyclopediaDetailsViewModel;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentBase;

import kotlin.jvm.functions.Function1;

final public class CardComboObserver implements Observer {

    public final int kind;
    public final Function1 callback;

    public CardComboObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // kind selects which owner's observer bridge receives the value
        switch (kind) {
            case 0:
                CardComboDetailsFragment.invokeCallback(callback, value);
                break;
            case 1:
                DetailedCardFragment.invokeObserver(callback, value);
                break;
            case 2:
                EncyclopediaDetailsViewModel.dispatchSymbolChange(callback, value);
                break;
            // Kinds other than 0, 1 and 2, including negatives, all reach the purchases bridge.
            default:
                UpgradeFragmentBase.observePurchases(callback, value);
                break;
        }
    }
}
