/*
 * Builds OnboardingSpreadViewModel instances for a ViewModelProvider, and its extras-taking
 * overload defers to the interface default.
 */
package com.vellevo.len.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OnboardingSpreadViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass){
        // isAssignableFrom accepts OnboardingSpreadViewModel or any supertype of it, such as
        // ViewModel itself; any other class is rejected.
        if(!modelClass.isAssignableFrom(OnboardingSpreadViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new OnboardingSpreadViewModel();
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
