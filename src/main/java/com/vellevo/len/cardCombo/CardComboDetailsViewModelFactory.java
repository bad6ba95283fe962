/*
 * Lets a ViewModelProvider build CardComboDetailsViewModel with a repository and a combo number,
 * which a no-argument construction cannot supply.
 */
package com.vellevo.len.cardCombo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class CardComboDetailsViewModelFactory implements ViewModelProvider.Factory {

    private final int comboNumber;

    private final SpreadsRepository repository;

    public CardComboDetailsViewModelFactory(SpreadsRepository repository, int comboNumber) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.comboNumber = comboNumber;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts CardComboDetailsViewModel or any supertype of it, such as ViewModel itself; any
        // other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(CardComboDetailsViewModel.class)) {
            return (T)(new CardComboDetailsViewModel(this.repository, this.comboNumber));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    /**
     * Defers to the interface default, which ignores the extras and calls the one-argument create
     * above.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
