/*
 * parseSeconds reads an HH:mm:ss string and returns only its seconds field, or 0 on a parse error.
 * toString prints the wrapped Time as fourteen digits, year through second.
 */
package com.mitetix.admixer.common.util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStamp {
    public Time time;

    public static int parseSeconds(String time) {
        int i = 0;
        try {
            // For example, "01:02:03" returns 3, because the added term is always zero.
            return (int) (((float) new SimpleDateFormat("HH:mm:ss", Locale.KOREA).parse(time).getSeconds()) + (((float) 0) * 1000.0f));
        } catch (ParseException e) {
            e.getMessage();
            return i;
        }
    }

    public final String toString() {
        return this.time.format("%Y%m%d%H%M%S");
    }
}
