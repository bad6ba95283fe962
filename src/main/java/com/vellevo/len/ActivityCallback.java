package com.vellevo.len;

import functions.Function0;

import events.EventSource;

/**
 * Holds an enabled flag, the owning activity and a callback for an EventSource listener.
 */
public final class ActivityCallback implements EventSource.Listener {

    public final boolean enabled;

    public final MainActivityBase activity;

    public final Function0 callback;

    public ActivityCallback(boolean enabled, MainActivityBase activity, Function0 callback) {
        this.enabled = enabled;
        this.activity = activity;
        this.callback = callback;
    }

}
