/*
 * Builds a PhotoSelectViewModel from a repository and a card type captured at construction, so a
 * ViewModelProvider can create the model with those arguments. Each create call passes the same
 * two values to a new instance.
 */
package com.vellevo.len.photoSelect;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vellevo.len.common.PersonalCardType;
import com.vellevo.len.database.UserDetailsRepository;

public final class PhotoSelectViewModelFactory implements ViewModelProvider.Factory {
    private final PersonalCardType personalCardType;
    private final UserDetailsRepository userDetailsRepository;

    public PhotoSelectViewModelFactory(UserDetailsRepository userDetailsRepository, PersonalCardType personalCardType){
        super();
        this.userDetailsRepository = userDetailsRepository;
        this.personalCardType = personalCardType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass){
        // Requests for PhotoSelectViewModel or one of its supertypes pass; any other class throws
        // IllegalArgumentException.
        if(!modelClass.isAssignableFrom(PhotoSelectViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new PhotoSelectViewModel(this.userDetailsRepository, this.personalCardType);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default forwards to the one-argument create above, so the extras are
        // ignored.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
