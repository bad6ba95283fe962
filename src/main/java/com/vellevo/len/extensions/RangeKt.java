package com.vellevo.len.extensions;

import android.util.Range;

import kotlin.jvm.internal.Intrinsics;

public final class RangeKt {
    /**
     * Counts both ends: 3 to 7 gives 7 + 1 - 3 = 5.
     */
    public static final int length(Range<Integer> range) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        Comparable upper = range.getUpper();
        Intrinsics.checkNotNullExpressionValue(upper, "upper");
        int intValue = ((Number) upper).intValue() + 1;
        Comparable lower = range.getLower();
        Intrinsics.checkNotNullExpressionValue(lower, "lower");
        return intValue - ((Number) lower).intValue();
    }
}
