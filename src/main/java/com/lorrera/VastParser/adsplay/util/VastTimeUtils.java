/*
 * Converts between a count of seconds and an "HH:mm:ss" string.
 */
package com.lorrera.VastParser.adsplay.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


public class VastTimeUtils {

    @SuppressLint("DefaultLocale")
    public static String convertIntToTimeStr(int timeValue) {

        // time 에서 Hour 시간 단위 만큼 출력
        int hour = timeValue / (60 * 60);
        // time 에서 Minute 시간 단위 만큼 출력
        int min = (timeValue % (60 * 60)) / 60;
        // time 에서 Second 단위 만큼 출력
        int sec = timeValue % 60;

        return String.format("%02d:%02d:%02d", hour, min, sec);
    }

    @SuppressLint("DefaultLocale")
    public static int convertTimeStrToIntValue(String timeValue) {
        // parse(String) only needs a prefix to match, so "00:00:30.000" still reads as 30 seconds.
        // Hours of 24 or more roll into the next day, and that day is dropped, so "25:00:00"
        // yields 3600.
        DateFormat format = new SimpleDateFormat("HH:mm:ss");
        int hour = 0;
        int min = 0;
        int sec = 0;
        try {
            Date timeDate = format.parse(timeValue);
            Calendar timeCalendar = Calendar.getInstance();

            if (timeDate == null) {
                return 0;
            }
            timeCalendar.setTime(timeDate);
            hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
            min = timeCalendar.get(Calendar.MINUTE);
            sec = timeCalendar.get(Calendar.SECOND);
        } catch (ParseException e) {
            return 0;
        }

        // Example: "00:01:30" gives 0*3600 + 1*60 + 30 = 90. Strings that cannot be parsed give 0.
        return min * 60 + hour * 3600 + sec;
    }

}
