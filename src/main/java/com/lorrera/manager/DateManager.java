package com.lorrera.manager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts the SDK sends to its servers. */
public final class DateManager {
    private DateManager() {
    }

    /** The given time as yyyyMMddHHmmss (the point banner's reward time). */
    public static String getDateForPointBanner(long timeMillis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date(timeMillis));
    }
}
