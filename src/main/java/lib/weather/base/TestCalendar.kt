/*
 * Holds two plain data classes: one for a calendar event instance with start and end in
 * milliseconds, and one for a calendar's account details.
 */
package lib.weather.base

class TestCalendar {

    data class CalendarEventInstance(
        val eventId: Long,
        val title: String?,
        val startMillis: Long,
        val endMillis: Long,
        val location: String?,
        val description: String?
    )

    data class CalendarInfo(
        val id: Long,
        val displayName: String,
        val accountName: String,
        val accountType: String,
        val ownerAccount: String
    )
}
