package com.vellevo.len.spreadDetails;

import androidx.activity.p_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import d2.a_2;

import kc.g_2;

/**
 * Carries the spread tag into SpreadDetailsViewModel, whose constructor requires it alongside the
 * repository.
 */
public final class SpreadDetailsViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;

    private final int tag;

    public SpreadDetailsViewModelFactory(SpreadsRepository repository, int tag) {
        g_2.e(repository, "repository");

        this.repository = repository;
        this.tag = tag;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        // Any class that SpreadDetailsViewModel cannot be assigned to throws
        // IllegalArgumentException instead of returning null.
        if (modelClass.isAssignableFrom(SpreadDetailsViewModel.class)) {
            return (T) new SpreadDetailsViewModel(repository, tag);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, a_2 extras) {
        return p_2.a(this, modelClass, extras);
    }

}
