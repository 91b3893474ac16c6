package lib.weather.main

internal suspend fun MainActivity.updateWeatherBackground(isFaith: Boolean, locationId: String) {
    // Faith backgrounds come from a separate mapping.
    val mappingName = if (isFaith) "faith_weather_bg_resource" else "weather_bg_resource"
    viewModel.fetchWeatherBGResources(mappingName, locationId, isFaith)
}
