/*
 * Creates SpreadDetailsViewModel for a ViewModelProvider, passing on the repository and the spread
 * tag given at construction.
 */
package com.vellevo.len.spreadDetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class SpreadDetailsViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;

    private final int tag;

    public SpreadDetailsViewModelFactory(SpreadsRepository repository, int tag) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
        this.tag = tag;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Also true for supertypes of SpreadDetailsViewModel, so asking for ViewModel.class gets
        // the details model; any unrelated class throws below.
        if (modelClass.isAssignableFrom(SpreadDetailsViewModel.class)) {
            return (T) new SpreadDetailsViewModel(repository, tag);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default ignores the extras and calls the one-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
