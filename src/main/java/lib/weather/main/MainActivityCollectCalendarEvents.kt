package lib.weather.main

/**
 * Collects the view model's calendar events into a calendar collector bound to this activity.
 */
internal suspend fun MainActivity.collectCalendarEvents() {
    viewModel.calendarEvents.collect(
        MainActivityCalendarCollector(this)
    )
}
