/*
 * Holds only a static initializer that sets up date-time formatters on a GMT calendar and on the
 * default-zone calendar, one of them with a UTC pattern ending in a literal Z.
 */
package lib.page.core._old.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;

public class TimeUtils {
    static {
        SimpleTimeZone simpleTimeZone = new SimpleTimeZone(0, "GMT");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").setCalendar(Calendar.getInstance(simpleTimeZone));
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").setCalendar(Calendar.getInstance());
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").setCalendar(Calendar.getInstance(simpleTimeZone));
    }
}
