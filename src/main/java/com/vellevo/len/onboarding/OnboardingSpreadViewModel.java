/*
 * Holds three flags that record which onboarding views have already been shown, kept in the
 * ViewModel so they outlive configuration changes. Each flag starts false and changes only through
 * its setter.
 */
package com.vellevo.len.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingSpreadViewModel extends ViewModel {
    /**
     * These are plain fields rather than LiveData, so nothing is notified when they change and
     * readers must call the getters.
     */
    private boolean combosMenuShown;
    private boolean detailedCardShown;
    private boolean symbolsMenuShown;

    public final boolean getCombosMenuShown(){
        return this.combosMenuShown;
    }

    public final boolean getDetailedCardShown(){
        return this.detailedCardShown;
    }

    public final boolean getSymbolsMenuShown(){
        return this.symbolsMenuShown;
    }

    public final void setCombosMenuShown(boolean combosMenuShown){
        this.combosMenuShown = combosMenuShown;
    }

    public final void setDetailedCardShown(boolean detailedCardShown){
        this.detailedCardShown = detailedCardShown;
    }

    public final void setSymbolsMenuShown(boolean symbolsMenuShown){
        this.symbolsMenuShown = symbolsMenuShown;
    }
}
