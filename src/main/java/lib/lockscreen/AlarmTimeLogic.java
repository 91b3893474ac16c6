/*
 * Converts an "HH:mm" send time to epoch milliseconds for today in the default time zone. It
 * shifts to yesterday or tomorrow when the time lies just across midnight from now.
 */
package lib.lockscreen;

import java.util.Calendar;

public class AlarmTimeLogic {

    public static long getNextAlarmMillis(String time, boolean interval) {
        long milli = System.currentTimeMillis();
        // Expects "HH:mm": the hour comes from characters 0–1 and the minute from 3–4. Shorter or
        // non-numeric text throws.
        int hour = Integer.parseInt(time.substring(0, 2));
        int minute = Integer.parseInt(time.substring(3, 5));

        // 23시 발송인 경우, 현재 시각이 0~1시 사이면 전날 기준으로 계산 아니면 그대로
        long new_mills = computeTimeMillis(0, hour, minute);
        if (interval && (hour == 23)) {
            long s = computeTimeMillis(0, 0, 0);
            long e = computeTimeMillis(0, 1, 0);

            // Example: with "23:30", interval true and the clock at 00:40, the time falls in
            // [00:00, 01:00), so the result is yesterday at 23:30.
            if ((milli >= s) && (milli < e)) {
                new_mills = computeTimeMillis(-1, hour, minute);
            }

        } else if (!interval && (hour == 0)) {
            // 0시 발송인 경우, 현재 시각이 23~24시 사이면 다음날 기준으로 계산
            long s = computeTimeMillis(0, 23, 0);
            long e = computeTimeMillis(1, 0, 0);
            // Example: with "00:15", interval false and the clock at 23:20, the result is tomorrow
            // at 00:15.
            if ((milli >= s) && (milli < e)) {
                new_mills = computeTimeMillis(1, hour, minute);
            }
        }
        return new_mills;
    }

    public static long computeTimeMillis(int addDay, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, addDay);
        return c.getTime().getTime();
    }
}
