/*
 * Counts the integers in an inclusive Range: [3, 7] gives 7 + 1 - 3 = 5.
 */
package com.vellevo.len.extensions;

import android.util.Range;

import kotlin.jvm.internal.Intrinsics;

public final class RangeKt {
    public static final int length(Range<Integer> range) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        return range.getUpper() + 1 - range.getLower();
    }
}
