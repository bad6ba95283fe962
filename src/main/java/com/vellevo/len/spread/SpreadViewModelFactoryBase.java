/*
 * Builds SpreadViewModelBase instances for a ViewModelProvider from two repositories, a tag and a
 * saved spread ID captured at construction. Unlike the full spread factory, it takes no user
 * details repository. Requests for any class outside SpreadViewModelBase's type line throw
 * IllegalArgumentException.
 */
package com.vellevo.len.spread;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public class SpreadViewModelFactoryBase implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;

    private final int tag;
    private final long savedSpreadID;

    public SpreadViewModelFactoryBase(SpreadsRepository repository, JournalRepository journalRepository, int tag, long savedSpreadID) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");

        this.repository = repository;
        this.journalRepository = journalRepository;
        this.tag = tag;
        this.savedSpreadID = savedSpreadID;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // True for SpreadViewModelBase and its supertypes, so asking for ViewModel.class also gets
        // a SpreadViewModelBase.
        if (modelClass.isAssignableFrom(SpreadViewModelBase.class)) {
            // The same tag and ID go into every model this factory creates.
            return (T) new SpreadViewModelBase(repository, journalRepository, tag, savedSpreadID);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default ignores the extras and calls the one-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
