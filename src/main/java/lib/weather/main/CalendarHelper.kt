package lib.weather.main

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import android.text.format.DateUtils
import java.util.Calendar

object CalendarHelper {
    /**
     * 오늘의 캘린더 이벤트 조회
     * @param context Context
     * @param calendar 오늘 날짜의 Calendar
     * @return 오늘의 이벤트 목록 (allDay 이벤트 중 과거 이벤트와 제목이 빈 이벤트는 제외)
     */
    fun queryTodayEvents(context: Context, calendar: Calendar): ArrayList<CalendarEvent> {
        // The given calendar is mutated and returns set to 23:59:59.999 of that day. Both bounds
        // use the calendar's own time zone.
        val result = ArrayList<CalendarEvent>()

        // 오늘 00:00:00 ~ 23:59:59 범위 설정
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val todayStart = calendar.timeInMillis
        // All-day instances begin at UTC midnight of their first day, so today's begins here.
        val todayStartUtc = todayStart + calendar.timeZone.getOffset(todayStart)

        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val todayEnd = calendar.timeInMillis

        val projection = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.DISPLAY_COLOR
        )

        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        // The Instances URI takes begin and end as path segments. It returns every instance
        // overlapping that range, with recurring events expanded.
        ContentUris.appendId(builder, todayStart)
        ContentUris.appendId(builder, todayEnd)
        val uri = builder.build()

        try {
            // A null cursor skips the loop and yields an empty list.
            context.contentResolver.query(
                uri,
                projection,
                null,
                null,
                "${CalendarContract.Instances.BEGIN} ASC"
            )?.use { cursor ->
                val idIdx = cursor.getColumnIndex(CalendarContract.Instances.EVENT_ID)
                val titleIdx = cursor.getColumnIndex(CalendarContract.Instances.TITLE)
                val beginIdx = cursor.getColumnIndex(CalendarContract.Instances.BEGIN)
                val endIdx = cursor.getColumnIndex(CalendarContract.Instances.END)
                val allDayIdx = cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY)
                val colorIdx = cursor.getColumnIndex(CalendarContract.Instances.DISPLAY_COLOR)

                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(idIdx)
                    // A null title becomes empty and is then dropped by the blank check.
                    val title = cursor.getString(titleIdx) ?: ""
                    val beginTime = cursor.getLong(beginIdx)
                    val endTime = cursor.getLong(endIdx)
                    // All-day instances not beginning today (by their UTC date) are dropped, such
                    // as a multi-day one begun yesterday. Timed events that began earlier are kept.
                    val allDay = cursor.getInt(allDayIdx) == 1
                    // Only the color column is checked for absence. The other indices are read
                    // without a check.
                    val color = if (colorIdx >= 0) cursor.getInt(colorIdx) else null

                    // allDay 이벤트: 시작 시간이 00:00 이전인 이벤트 제외
                    if (allDay && (beginTime < todayStartUtc || beginTime >= todayStartUtc + DateUtils.DAY_IN_MILLIS)) continue
                    if (title.isBlank()) continue

                    result += CalendarEvent(eventId, title, beginTime, endTime, allDay, color)
                }
            }
        } catch (e: SecurityException) {
            // Without calendar permission the query throws, and whatever was collected, usually
            // nothing, is returned.
            e.printStackTrace()
        }

        return result
    }
}
