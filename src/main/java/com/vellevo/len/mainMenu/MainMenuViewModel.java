/*
 * Exposes a one-shot navigation signal: each call to navigateToOneCardSpread posts a wrapped true,
 * and observers of the read-only LiveData receive it.
 */
package com.vellevo.len.mainMenu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vellevo.len.common.Event;

public final class MainMenuViewModel extends ViewModel {
    private final MutableLiveData<Event<Boolean>> _navigateToOneCardSpread = new MutableLiveData<>();
    private final LiveData<Event<Boolean>> navigateToOneCardSpread = this._navigateToOneCardSpread;

    public final LiveData<Event<Boolean>> getNavigateToOneCardSpread(){
        return this.navigateToOneCardSpread;
    }

    public final void navigateToOneCardSpread(){
        // postValue may be called off the main thread, and if several posts land before delivery,
        // observers see only the last.
        this._navigateToOneCardSpread.postValue(new Event<>(Boolean.TRUE));
    }
}
