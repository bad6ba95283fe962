/*
 * Creates SpreadsListViewModel for a ViewModelProvider from the repository given at construction.
 */
package com.vellevo.len.spreadsList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class SpreadsListViewModelFactory implements ViewModelProvider.Factory {

    private final SpreadsRepository repository;

    public SpreadsListViewModelFactory(SpreadsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Also true for supertypes of SpreadsListViewModel, so asking for ViewModel.class gets the
        // list model; any unrelated class throws below.
        if (modelClass.isAssignableFrom(SpreadsListViewModel.class)) {
            return (T) new SpreadsListViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default ignores the extras and calls the one-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
