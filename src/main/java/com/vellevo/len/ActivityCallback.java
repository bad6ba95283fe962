package com.vellevo.len;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedCallback;

/**
 * Holds an enabled flag, the owning activity and a callback for the system Back.
 */
public final class ActivityCallback extends OnBackPressedCallback {

    public final boolean enabled;

    public final MainActivityBase activity;

    public final Function0 callback;

    public ActivityCallback(boolean enabled, MainActivityBase activity, Function0 callback) {
        super(enabled);
        this.enabled = enabled;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void handleOnBackPressed() {
        callback.invoke();
    }
}
