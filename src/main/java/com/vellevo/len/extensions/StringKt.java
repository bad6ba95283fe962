/*
 * Splits text at a dot past its midpoint, and parses dates, returning null when parsing fails.
 */
package com.vellevo.len.extensions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class StringKt {
    public static final Pair<String, String> splitInHalf(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int length = str.length();
        int dotIndex = StringsKt.indexOf(str, '.', length / 2, false);
        // The search starts at length / 2, so it returns -1 or an index at least that large, and
        // strings with no such dot are returned whole. For example, "Hello world. Bye now" (20
        // chars) is searched from 10 and split at 11.
        if (dotIndex <= 0 || dotIndex < length / 2) {
            return new Pair<>(str, null);
        }
        // The first part keeps the dot. The rest is trimmed before being returned.
        String firstHalf = str.substring(0, dotIndex + 1);
        String secondHalf = str.substring(dotIndex + 1);
        return new Pair<>(firstHalf, StringsKt.trim(secondHalf).toString());
    }

    public static final Date toDate(String str, String pattern) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (Exception unused) {
            return null;
        }
    }
}
