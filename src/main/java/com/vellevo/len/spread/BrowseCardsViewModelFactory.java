/*
 * Creates BrowseCardsViewModel instances for a ViewModelProvider and hands each one the two
 * repositories captured at construction.
 */
package com.vellevo.len.spread;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

public final class BrowseCardsViewModelFactory implements ViewModelProvider.Factory {
    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;

    public BrowseCardsViewModelFactory(SpreadsRepository repository, JournalRepository journalRepository){
        super();
        this.repository = repository;
        this.journalRepository = journalRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass){
        // Only BrowseCardsViewModel or a supertype of it is accepted; any other requested class
        // throws IllegalArgumentException.
        if(!modelClass.isAssignableFrom(BrowseCardsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Each call builds a fresh view model, and reuse across configuration changes is left to
        // the ViewModelProvider's store.
        return (T) new BrowseCardsViewModel(this.repository, this.journalRepository);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
