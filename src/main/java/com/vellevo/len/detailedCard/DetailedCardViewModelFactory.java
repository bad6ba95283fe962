/*
 * Holds the per-card constructor arguments so that a ViewModelProvider can create a
 * DetailedCardViewModel with them through the standard factory interface.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

public final class DetailedCardViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;
    private final int num;
    private final int card_index;
    private final int spreadID;
    private final boolean featureSymbols;

    public DetailedCardViewModelFactory(SpreadsRepository repository,int num, int card_index, int spreadID, boolean featureSymbols) {
        this.repository = repository;
        this.num = num;
        this.card_index = card_index;
        this.spreadID = spreadID;
        this.featureSymbols = featureSymbols;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // unrelated class ends in IllegalArgumentException.
        if(modelClass.isAssignableFrom(DetailedCardViewModel.class)) {
            // The cast is unchecked, but it holds because the check above guarantees that T can
            // hold a DetailedCardViewModel.
            return ((T) new DetailedCardViewModel(repository, num, card_index, spreadID, featureSymbols));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public final int getNum() {
        return num;
    }
}
