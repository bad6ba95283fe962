package com.vellevo.len.spread;

import androidx.activity.p_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;
import com.vellevo.len.database.UserDetailsRepository;

import d2.a_2;

import kc.g_2;

/**
 * Every SpreadViewModel this factory builds gets the same repositories, tag and saved spread ID,
 * all fixed when the factory is constructed.
 */
public final class SpreadViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;

    private final UserDetailsRepository userDetailsRepository;
    private final int tag;
    private final long savedSpreadID;

    public SpreadViewModelFactory(SpreadsRepository repository, JournalRepository journalRepository,
                                  UserDetailsRepository userDetailsRepository,
                                  int tag, long savedSpreadID) {
        g_2.e(repository, "repository");
        g_2.e(journalRepository, "journalRepository");
        g_2.e(userDetailsRepository, "userDetailsRepository");

        this.repository = repository;
        this.journalRepository = journalRepository;
        this.userDetailsRepository = userDetailsRepository;
        this.tag = tag;
        this.savedSpreadID = savedSpreadID;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        // isAssignableFrom accepts SpreadViewModel or any supertype of it. Any other class falls
        // through to the exception below.
        if (modelClass.isAssignableFrom(SpreadViewModel.class)) {
            // The unchecked cast holds because the check above proves a SpreadViewModel is a T.
            return (T) new SpreadViewModel(repository, journalRepository,
                    userDetailsRepository, tag, savedSpreadID);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, a_2 extras) {
        return p_2.a(this, modelClass, extras);
    }

}
