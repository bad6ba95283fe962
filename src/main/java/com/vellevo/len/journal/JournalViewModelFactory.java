/*
 * Builds JournalViewModel instances for ViewModelProvider and passes in the two repositories the
 * factory was given. Each create call makes a new instance, and any class not assignable from
 * JournalViewModel is rejected with IllegalArgumentException.
 */
package com.vellevo.len.journal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.SpreadsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class JournalViewModelFactory implements ViewModelProvider.Factory {
    private final JournalRepository journalRepository;
    private final SpreadsRepository spreadsRepository;

    public JournalViewModelFactory(SpreadsRepository spreadsRepository, JournalRepository journalRepository) {
        Intrinsics.checkNotNullParameter(spreadsRepository, "spreadsRepository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
        this.spreadsRepository = spreadsRepository;
        this.journalRepository = journalRepository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public /* synthetic */ ViewModel create(Class modelClass, CreationExtras extras) {
        // Defers to the interface's default, which calls the one-argument create below and ignores
        // the extras.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class itself also
        // returns a JournalViewModel.
        if (modelClass.isAssignableFrom(JournalViewModel.class)) {
            return (T) new JournalViewModel(this.spreadsRepository, this.journalRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
