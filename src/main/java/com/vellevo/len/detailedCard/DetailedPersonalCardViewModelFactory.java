/*
 * Creates DetailedPersonalCardViewModel instances from three repositories, a card number, a card
 * type and a saved spread ID, all fixed at construction. ViewModelProvider may call either create
 * method, and the extras variant ends in create(Class). As a result, every instance made by one
 * factory receives the same six values.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellevo.len.common.PersonalCardType;
import com.vellevo.len.database.JournalRepository;
import com.vellevo.len.database.LoveRepository;
import com.vellevo.len.database.UserDetailsRepository;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedPersonalCardViewModelFactory implements ViewModelProvider.Factory {
    private final LoveRepository repository;
    private final UserDetailsRepository userDetailsRepository;
    private final JournalRepository journalRepository;
    private final int num;
    private final PersonalCardType personalCardType;
    private final long savedSpreadID;

    /**
     * The repositories and the card type are null-checked and throw at construction. num and
     * savedSpreadID are primitives and need no check.
     */
    public DetailedPersonalCardViewModelFactory(final LoveRepository repository, final UserDetailsRepository userDetailsRepository, final JournalRepository journalRepository, final int num, final PersonalCardType personalCardType, final long savedSpreadID) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(userDetailsRepository, "userDetailsRepository");
        Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
        Intrinsics.checkNotNullParameter(personalCardType, "personalCardType");
        this.repository = repository;
        this.userDetailsRepository = userDetailsRepository;
        this.journalRepository = journalRepository;
        this.num = num;
        this.personalCardType = personalCardType;
        this.savedSpreadID = savedSpreadID;
    }

    @Override
    public ViewModel create(final java.lang.Class c, final CreationExtras creationExtras) {
        // The interface default forwards to create(Class), so the extras are not used when
        // building the view model.
        return ViewModelProvider.Factory.super.create(c, creationExtras);
    }

    @Override
    public <T extends ViewModel> T create(final java.lang.Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "modelClass");
        // isAssignableFrom accepts the view model class or any of its supertypes. A request for
        // ViewModel.class also returns a DetailedPersonalCardViewModel, while an unrelated class
        // throws IllegalArgumentException.
        if (clazz.isAssignableFrom(DetailedPersonalCardViewModel.class)) {
            return (T)new DetailedPersonalCardViewModel(this.repository, this.userDetailsRepository, this.journalRepository, this.num, this.personalCardType, this.savedSpreadID);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public final int getNum() {
        return this.num;
    }

    public final long getSavedSpreadID() {
        return this.savedSpreadID;
    }
}
