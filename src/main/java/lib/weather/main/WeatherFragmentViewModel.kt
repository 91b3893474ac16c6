/*
 * Fetches one pager page's weather and publishes it through flows. The current weather goes on a
 * shared flow that replays its last value, with the page index attached. Air, Korean air, hourly
 * and daily data go on state flows that start at null. fetchWeather awaits the current weather and
 * emits it, then runs the remaining requests side by side in one coroutineScope, and finally
 * signals RefreshDone or FetchFail on the events flow.
 */
package lib.weather.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.weather.AirKoreaAirModel
import lib.page.core.weather.AirKoreaGson
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherConnection
import lib.page.core.weather.WeatherModel
import lib.weather.main.repository.AirKoreaRepository
import lib.weather.main.repository.OpenWeatherRepository
import lib.weather.utils.AppManager
import lib.weather.utils.WeatherUtil

/**
 * The weather of one pager page. fetchWeather asks the server for the current weather, then air,
 * hourly and daily forecasts; the current-location page (index 0) also stores each answer in the
 * CURRENT_* preferences and LAST_LOCATION, which the notification and the background refresh use.
 */
@HiltViewModel
class WeatherFragmentViewModel @Inject constructor(
    val repository: OpenWeatherRepository,
    val airKoreaRepository: AirKoreaRepository
) : ViewModel() {

    enum class Event { FetchFail, RefreshDone }

    /**
     * A replay of one lets a collector that subscribes late still get the last weather; the index
     * tells which page's fetch produced it.
     */
    private val _weather = MutableSharedFlow<IndexedValue<WeatherModel>>(replay = 1)
    val weather: SharedFlow<IndexedValue<WeatherModel>> = _weather.asSharedFlow()

    private val _air = MutableStateFlow<AirModel?>(null)
    val air: StateFlow<AirModel?> = _air.asStateFlow()

    private val _korAir = MutableStateFlow<AirKoreaAirModel?>(null)
    val korAir: StateFlow<AirKoreaAirModel?> = _korAir.asStateFlow()

    private val _hourly = MutableStateFlow<HourlyForecastModel?>(null)
    val hourly: StateFlow<HourlyForecastModel?> = _hourly.asStateFlow()

    private val _daily = MutableStateFlow<DailyForecastModel?>(null)
    val daily: StateFlow<DailyForecastModel?> = _daily.asStateFlow()

    /**
     * The buffer lets emit return at once while up to four events wait for slow collectors; an
     * event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 4)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Falls back to W_API_KEY when the stored key is null or empty.
     */
    private fun apiKey(): String {
        val saved = SharedPreferenceManager.getString("KEY_OPEN_WEATHER_MAP", WeatherConnection.W_API_KEY)
        return if (saved.isNullOrEmpty()) WeatherConnection.W_API_KEY else saved
    }

    /**
     * If reading the constants throws, runCatching hands null to getLanguage instead of failing
     * the fetch; the answer is lowercased.
     */
    private fun lang(): String = WeatherConnection.getLanguage(runCatching { AppManager.getConstants().language }.getOrNull()).lowercase()

    /**
     * Each call starts its own coroutine, so fetches for several pages can overlap; they share the
     * air, hourly and daily flows, and whichever finishes last sets them.
     */
    fun fetchWeather(lat: Double, lon: Double, index: Int, stationName: String? = null) {
        viewModelScope.launch {
            val isCurrentLocation = index == 0
            try {
                val key = apiKey()
                val lang = lang()
                val weather = repository.getCurrentWeather(lang, key, lat, lon, UNITS)
                if (isCurrentLocation) {
                    // Stored as latitude, two colons, longitude: lat 37.5 and lon 127.0 give
                    // "37.5::127.0".
                    SharedPreferenceManager.putString("LAST_LOCATION", "$lat::$lon")
                    SharedPreferenceManager.putString("CURRENT_WEATHER_INFO", Gson().toJson(weather))
                    SharedPreferenceManager.putInt("SELECTED_TIMEZONE_OFFSET", weather.timezone)
                }
                // The current weather goes out before the forecasts are requested, so a later
                // failure leaves it emitted but still sends FetchFail.
                _weather.emit(IndexedValue(index, weather))

                // A failing child cancels its siblings and rethrows into the catch; the three
                // flows below are set only after all three awaits return, so they update together
                // or not at all.
                coroutineScope {
                    val air = async { repository.getCurrentAir(key, lat, lon) }
                    val hourly = async { repository.getForecastHourly(lang, key, lat, lon, UNITS, WeatherUtil.HOURLY_COUNT) }
                    val daily = async { repository.getForecastDaily(lang, key, lat, lon, UNITS) }
                    // Korean air is requested only when a station name is given; without one,
                    // korAir keeps its previous value.
                    val korAir = stationName?.let { async { airKoreaRepository.getAirKoreaData(it) } }

                    val airModel = air.await()
                    val hourlyModel = hourly.await()
                    val dailyModel = daily.await()
                    if (isCurrentLocation) {
                        SharedPreferenceManager.putString("CURRENT_AIR_INFO", Gson().toJson(airModel))
                        SharedPreferenceManager.putString("CURRENT_H_FORECAST_INFO", Gson().toJson(hourlyModel))
                        SharedPreferenceManager.putString("CURRENT_D_FORECAST_INFO", Gson().toJson(dailyModel))
                    }
                    _air.value = airModel
                    _hourly.value = hourlyModel
                    _daily.value = dailyModel
                    // A null model leaves both korAir and the stored CURRENT_KOR_AIR_INFO as they
                    // were.
                    korAir?.await()?.let { model ->
                        if (isCurrentLocation) {
                            SharedPreferenceManager.putString("CURRENT_KOR_AIR_INFO", AirKoreaGson.getInstance().toJson(model))
                        }
                        _korAir.value = model
                    }
                }
                _events.emit(Event.RefreshDone)
            } catch (e: Exception) {
                CLog.e("WeatherFragmentViewModel", "fetch failed at $lat,$lon: ${e.message}")
                _events.emit(Event.FetchFail)
            }
        }
    }

    companion object {
        /**
         * Passed as the units of the current, hourly and daily requests; the air requests take
         * none.
         */
        const val UNITS = "metric"
    }
}
