/*
 * One calendar instance; times are epoch milliseconds and displayColor may be null.
 */
package lib.weather.main

data class CalendarEvent(
    val eventId: Long,
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val allDay: Boolean,
    val displayColor: Int?,
)
