/*
 * Builds SpreadViewModel instances for a ViewModelProvider, handing each new model the three
 * repositories, the tag and the saved spread ID captured at construction. The provider calls
 * create with the requested class. Only SpreadViewModel or one of its supertypes is accepted, and
 * any other class ends in an IllegalArgumentException.
 */
package com.vellevo.len.spread;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.database.UserDetailsRepository;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class SpreadViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;

    private final UserDetailsRepository userDetailsRepository;
    private final int tag;
    private final long savedSpreadID;

    public SpreadViewModelFactory(SpreadsRepository repository, JournalRepository journalRepository,
                                  UserDetailsRepository userDetailsRepository,
                                  int tag, long savedSpreadID) {
        // Null repositories are rejected here with Intrinsics' exception, before the factory is
        // built, rather than later inside the view model.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
        Intrinsics.checkNotNullParameter(userDetailsRepository, "userDetailsRepository");

        this.repository = repository;
        this.journalRepository = journalRepository;
        this.userDetailsRepository = userDetailsRepository;
        this.tag = tag;
        this.savedSpreadID = savedSpreadID;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true for SpreadViewModel itself and for its supertypes such as
        // ViewModel, so a request for ViewModel.class also yields a SpreadViewModel.
        if (modelClass.isAssignableFrom(SpreadViewModel.class)) {
            // The unchecked cast holds because the check above ensures T is SpreadViewModel or a
            // supertype of it.
            return (T) new SpreadViewModel(repository, journalRepository,
                    userDetailsRepository, tag, savedSpreadID);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default ignores the extras and calls the one-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
