/*
 * Runs a callback on the UI thread of the activity hosting a fragment, and silently drops it when
 * the fragment is null, not added, or has no activity.
 */
package com.vellevo.len.extensions;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentKt {
    private static final void invokeAction(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        action.invoke();
    }

    public static final void runOnUiThread(Fragment fragment, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Activity.runOnUiThread runs the action at once when already on the UI thread and
            // otherwise posts it.
            activity.runOnUiThread(() -> invokeAction(action));
        }
    }
}
