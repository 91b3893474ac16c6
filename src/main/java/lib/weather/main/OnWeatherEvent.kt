/*
 * Handles fragment view-model events: a fetch failure goes to the fragment's fail handler, and
 * refresh completion stops both refresh animations.
 */
package lib.weather.main

import lib.weather.utils.WeatherAnimationUtil

fun onWeatherEvent(fragment: WeatherFragment, value: WeatherFragmentViewModel.Event) {
    when (value) {
        WeatherFragmentViewModel.Event.FetchFail -> {
            fragment.refreshFailAndUpdate()
        }
        WeatherFragmentViewModel.Event.RefreshDone -> {
            WeatherAnimationUtil.stopRotation(fragment.binding.refreshBtn)
            WeatherAnimationUtil.stopRotation(fragment.binding.btnRefresh)
            val parentActivity = fragment.activity as? MainActivity
            // The background is redrawn only after a refresh click or a forced flag, and both
            // flags are cleared so later refreshes skip the redraw.
            if ((parentActivity != null) && (parentActivity.isClickedRefreshBtn || fragment.forceRefreshBg)) {
                parentActivity.isClickedRefreshBtn = false
                fragment.forceRefreshBg = false

                fragment.currentWeatherIcon?.let { parentActivity.setWeatherBG(it) }
            }
        }
    }
}
