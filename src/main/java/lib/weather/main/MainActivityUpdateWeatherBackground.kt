/*
 * Picks the main background. When the setting is PHOTO and the gallery has a photo, the latest one
 * is shown. Otherwise the view model is asked for the weather or faith background mapping.
 */
package lib.weather.main

internal suspend fun MainActivity.updateWeatherBackground(isFaith: Boolean, locationId: String) {
    // "My photo" (background settings): the newest photo of the gallery database.
    if (lib.page.core.SharedPreferenceManager.getString("background_selection", "WEATHER") == "PHOTO") {
        val latest = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            lib.page.core.gallery.GalleryDatabase.getInstance().galleryDao().getLatest()
        }
        // An empty gallery falls through to the weather background even when PHOTO is selected.
        if (latest != null) {
            binding.imgBackground.visibility = android.view.View.GONE
            return loadMyPhotoBackground(latest)
        }
    }
    // isFaith selects the faith mapping name and is passed through to the fetch as well.
    val mappingName = if (isFaith) "faith_weather_bg_resource" else "weather_bg_resource"
    viewModel.fetchWeatherBGResources(mappingName, locationId, isFaith)
}
