/*
 * A ViewModelProvider factory that builds EncyclopediaDetailsViewModel with a fixed symbol id and
 * SpreadsRepository, arguments the provider cannot supply itself.
 */
package com.vellevo.len.encyclopedia;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.database.SpreadsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class EncyclopediaDetailsViewModelFactory implements ViewModelProvider.Factory
{
    private final int id;
    private final SpreadsRepository spreadsRepository;
    
    public EncyclopediaDetailsViewModelFactory(final int id, final SpreadsRepository spreadsRepository) {
        Intrinsics.checkNotNullParameter(spreadsRepository, "spreadsRepository");
        this.id = id;
        this.spreadsRepository = spreadsRepository;
    }
    
    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "modelClass");
        // Accepts EncyclopediaDetailsViewModel or any of its supertypes. create(ViewModel.class)
        // therefore also succeeds, and any unrelated class throws IllegalArgumentException.
        if (clazz.isAssignableFrom(EncyclopediaDetailsViewModel.class)) {
            return (T)new EncyclopediaDetailsViewModel(this.id, this.spreadsRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(final Class modelClass, final CreationExtras extras) {
        // Delegates to the interface's default, which falls back to the single-argument create
        // above, so both paths build the same view model.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
