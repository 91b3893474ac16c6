/*
 * Flow collector for calendar event lists: logs each event verbosely, then hands the whole list to
 * the activity to redraw.
 */
package lib.weather.main

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog

internal class MainActivityCalendarCollector(
    private val activity: MainActivity
) : FlowCollector<List<CalendarEvent>> {
    override suspend fun emit(value: List<CalendarEvent>) {
        value.forEach { event ->
            CLog.v("event: $event")
        }
        activity.updateCalendarEventsUI(value)
    }
}
