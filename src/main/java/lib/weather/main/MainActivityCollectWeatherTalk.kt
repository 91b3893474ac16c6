package lib.weather.main

/**
 * Collects the view model's talk state and routes each value to the talk card collector.
 */
internal suspend fun MainActivity.collectWeatherTalk() {
    viewModel.talkState.collect(
        MainActivityTalkCollector(this)
    )
}
