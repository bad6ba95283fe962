/*
 * Turns off child clipping on a ViewGroup and on each ancestor ViewGroup above it. The recursion
 * continues until a parent is null or not a ViewGroup, so content can draw past its parents'
 * bounds.
 */
package com.vellevo.len.extensions;

import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupKt {
    public static final void disableClipOnAllParents(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        viewGroup.setClipChildren(false);
        ViewParent parent = viewGroup.getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            disableClipOnAllParents(parentGroup);
        }
    }
}
