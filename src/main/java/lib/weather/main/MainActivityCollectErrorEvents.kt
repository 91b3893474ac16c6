package lib.weather.main

/**
 * Collects the view model's error events, printing the stack trace of each one.
 */
internal suspend fun MainActivity.collectErrorEvents() {
    viewModel.errorEvents.collect(
        MainActivityErrorCollector
    )
}
