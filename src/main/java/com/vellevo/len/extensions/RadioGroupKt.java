/*
 * Turns tapping on or off for each direct child of a RadioGroup, and leaves the group itself and
 * any deeper descendants unchanged.
 */
package com.vellevo.len.extensions;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class RadioGroupKt {
    public static final void disableClick(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, "<this>");
        // setClickable(false) blocks taps without disabling the view, so the buttons keep their
        // enabled appearance.
        Iterator<View> childIterator = androidx.core.view.ViewGroupKt.iterator(radioGroup);
        while (childIterator.hasNext()) {
            childIterator.next().setClickable(false);
        }
    }

    public static final void enableClick(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, "<this>");
        Iterator<View> childIterator = androidx.core.view.ViewGroupKt.iterator(radioGroup);
        while (childIterator.hasNext()) {
            childIterator.next().setClickable(true);
        }
    }
}
