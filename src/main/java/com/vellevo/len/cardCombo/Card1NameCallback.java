/*
 * Receives the first card's CardModel from the card-1 source in CardComboDetailsViewModel. It
 * stores the card's name and loaded flag in the shared combo data, then asks the view model to
 * publish if the check passes.
 */
package com.vellevo.len.cardCombo;

import com.vellevo.len.models.CardModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class Card1NameCallback extends Lambda implements Function1 {

    public final CardComboDetailsViewModel viewModel;

    public Card1NameCallback(CardComboDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((CardModel)value);
        return Unit.INSTANCE;
    }

    public final void invoke(CardModel it) {
        this.viewModel._cardComboData.setCard1Name(it.getName());
        this.viewModel._cardComboData.setCard1Loaded(true);
        this.viewModel.checkLiveData();
    }
}
