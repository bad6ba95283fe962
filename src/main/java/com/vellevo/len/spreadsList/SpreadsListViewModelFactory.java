package com.vellevo.len.spreadsList;

import androidx.activity.p_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import d2.a_2;

import kc.g_2;

/**
 * Supplies the repository that SpreadsListViewModel needs, since that class has no no-argument
 * constructor.
 */
public final class SpreadsListViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;

    public SpreadsListViewModelFactory(SpreadsRepository repository) {
        g_2.e(repository, "repository");

        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        // Any class that SpreadsListViewModel cannot be assigned to throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SpreadsListViewModel.class)) {
            return (T) new SpreadsListViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, a_2 extras) {
        return p_2.a(this, modelClass, extras);
    }

}
