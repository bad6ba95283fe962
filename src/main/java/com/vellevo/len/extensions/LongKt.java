/*
 * Formats Unix timestamps given in seconds, multiplying by 1000 to get the milliseconds Date
 * expects; for example 60 becomes 60000.
 */
package com.vellevo.len.extensions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LongKt {
    public static final String dayOfWeekName(long timestamp) {
        Date date = new Date(timestamp * 1000);
        // EEEE gives the full weekday name in the default locale and time zone.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
    }

    public static final String toDateString(long timestamp) {
        return DateKt.mediumDateTimeDefaultFormat(new Date(timestamp * 1000));
    }
}
