package com.vellevo.len.spread;

import androidx.activity.p_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

import d2.a_2;

import kc.g_2;

/**
 * The casts to T in create are unchecked. They only hold because isAssignableFrom has already
 * shown SpreadViewModelBase fits T.
 */
@SuppressWarnings("unchecked")
public class SpreadViewModelFactoryBase implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;
    private final JournalRepository journalRepository;

    private final int tag;
    private final long savedSpreadID;

    public SpreadViewModelFactoryBase(SpreadsRepository repository, JournalRepository journalRepository, int tag, long savedSpreadID) {
        g_2.e(repository, "repository");
        g_2.e(journalRepository, "journalRepository");

        this.repository = repository;
        this.journalRepository = journalRepository;
        this.tag = tag;
        this.savedSpreadID = savedSpreadID;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        // Requests for classes that SpreadViewModelBase cannot be assigned to throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SpreadViewModelBase.class)) {
            return (T) new SpreadViewModelBase(repository, journalRepository, tag, savedSpreadID);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, a_2 extras) {
        return p_2.a(this, modelClass, extras);
    }

}
