/*
 * Forwards each briefing state unchanged to the fragment for display.
 */
package lib.weather.main

fun onBriefingState(fragment: WeatherFragment, value: MainViewModel.BriefingState) {
    fragment.displayBriefing(value)
}
