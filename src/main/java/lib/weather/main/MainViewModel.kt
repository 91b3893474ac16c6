/*
 * Holds the main screen's state and exposes it as flows: a weather talk item, background image
 * resources from remote config, today's calendar events and a rotating news briefing. Each loader
 * runs its work on the IO dispatcher or inside task callbacks, then replaces the value of a
 * private mutable flow that the screen collects through its read-only view. Shared preferences
 * carry state between launches: the briefing position, the chosen background theme, the
 * temperature unit and the saved weather JSON all live there. Remote config is set up at
 * construction and again on each background fetch, and the values it returns are read by key and
 * parsed with Gson.
 */
package lib.weather.main

import android.accounts.Account
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.provider.CalendarContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import lib.page.core.PathBuilderUtils
import lib.page.core.SharedPreferenceManager
import lib.page.core.briefing.BriefingArticle
import lib.page.core.briefing.BriefingRepository
import lib.page.core.config.DefaultConfigModel
import lib.page.core.config.WeatherBGConfig
import lib.page.core.config.WeatherBGResource
import lib.page.core.config.WeatherDataMap
import lib.page.core.util.CLog
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.page.core.weather.WeatherModel
import lib.weather.main.repository.OpenWeatherRepository
import lib.weather.talk.data.model.WeatherTalk
import lib.weather.talk.data.repositories.WeatherTalkRepository
import lib.weather.utils.AppManager

@HiltViewModel
class MainViewModel @Inject constructor(val talkRepository: WeatherTalkRepository, val repository: OpenWeatherRepository) : ViewModel() {
    /**
     * Stays null until the first background fetch finishes, and is set back to null whenever a
     * fetch, parse or lookup fails, so collectors must treat null as having no resources.
     */
    private val _weatherBGResources = MutableStateFlow<List<WeatherBGResource>?>(null)
    val weatherBGResources: StateFlow<List<WeatherBGResource>?> = _weatherBGResources

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the flows declared
     * below exist; loadDefaultSettings must keep touching none of them.
     */
    init {
        loadDefaultSettings()
    }
    /**
     * replay = 1 lets a collector that subscribes after loadCalendarEvents has emitted still
     * receive the latest list.
     */
    private val _calendarEvents = MutableSharedFlow<List<CalendarEvent>>(replay = 1)
    val calendarEvents: SharedFlow<List<CalendarEvent>> = _calendarEvents.asSharedFlow()

    /**
     * Holds the last talk fetched; a null repository result also lands here and clears it.
     */
    private val _talkState = MutableStateFlow<WeatherTalk?>(null)
    val talkState: StateFlow<WeatherTalk?> = _talkState.asStateFlow()
    private val _errorEvents = MutableSharedFlow<Throwable>()
    val errorEvents: SharedFlow<Throwable> = _errorEvents.asSharedFlow()

    /**
     * Starts with no articles at index and page 0; loadBriefingNews fills it, and the next/prev
     * methods derive new values from it.
     */
    private val _briefingState = MutableStateFlow(
        BriefingState(articles = emptyList(), newsIndex = 0, listPage = 0)
    )

    val briefingState: StateFlow<BriefingState> = _briefingState.asStateFlow()

    /**
     * newsIndex and listPage mirror the values persisted in preferences; every change writes
     * preferences first and then publishes a state built from them.
     */
    data class BriefingState(
        val articles: List<BriefingArticle>,
        val newsIndex: Int,
        val listPage: Int
    )

    /*
     * WeatherTalk 관련 함수
     * */
    fun fetchWeatherTalk(weatherId: Int, forceRefresh: Boolean = false) {
        // Runs on the IO dispatcher; any failure is logged and leaves the previous talk state in
        // place.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val isForce = forceRefresh
                val currentCategoryId = _talkState.value?.category?.id
                CLog.d("TALK_FETCH", "fetchWeatherTalk START | weatherId=$weatherId, forceRefresh=$isForce, current=$currentCategoryId")
                val result = talkRepository.getWeatherTalk(weatherId)
                val resultCategoryId = result?.category?.id
                CLog.d("TALK_FETCH", "fetchWeatherTalk RESULT | result=${result != null}, category=$resultCategoryId, content=${result?.content?.itemId}")
                // Assigned from the IO thread, which StateFlow allows; a null result clears the
                // talk shown.
                _talkState.value = result
            } catch (e: Throwable) {
                CLog.e("TALK_FETCH", "fetchWeatherTalk ERROR | weatherId=$weatherId, error=${e.message}")
                e.printStackTrace()
            }
        }
    }

    /** Noti 타입 Talk를 1회 즉시 데이터만 조회하여 반환 (옵저빙/저장 없음) */
    suspend fun fetchWeatherTalkForNoti(weatherId: Int?, lastNotiCategoryId: Int?): WeatherTalk? =
        withContext(Dispatchers.IO) {
            // Unlike fetchWeatherTalk, this suspends the caller and returns the value without
            // touching talkState.
            talkRepository.getWeatherTalkForNoti(weatherId, lastNotiCategoryId)
        }

    fun updateWeatherCategoryEnable(categoryId: Int, enable: Boolean) {
        // The caller gets no result or completion signal from this update.
        viewModelScope.launch(Dispatchers.IO) {
            talkRepository.updateCategryEnable(categoryId, enable)

        }
    }

    /*
     * WeatherBG 관련 함수
     * */

    fun fetchWeatherBGResources(key: String, name: String, isFaith: Boolean = false) {
        // remote config 세팅
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero minimum interval makes each call fetch from the server instead of reusing a
        // recently fetched set.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        // The fetch starts only after the settings task completes, so it runs under the zero
        // interval; the Task listeners run on the main thread by default.
        remoteConfig.setConfigSettingsAsync(configSettings)
            .addOnCompleteListener { configTask ->
                if (configTask.isSuccessful) {
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener { fetchTask ->
                            if (fetchTask.isSuccessful) {
                                try {
                                    // The config under key serves only as a gate: a null parse
                                    // publishes null, and its fields are not read any further.
                                    val dataMap = Gson().fromJson(remoteConfig.getString(key), WeatherBGConfig::class.java)
                                    // 테마별 bg 파싱
                                    if (dataMap != null) {
                                        // The theme key comes from the stored background
                                        // selection, defaulting to WEATHER; with isFaith it gains
                                        // the faith_ prefix, so WEATHER becomes faith_WEATHER.
                                        var remoteConfigKey = SharedPreferenceManager.getString("background_selection", "WEATHER")
                                        if (isFaith) remoteConfigKey = "faith_$remoteConfigKey"
                                        val bgMap = Gson().fromJson(
                                            remoteConfig.getString(remoteConfigKey),
                                            WeatherDataMap::class.java
                                        )
                                        if (bgMap != null) {
                                            // A name missing from the map publishes null. A failed
                                            // fetch falls back to the already-activated values.
                                            _weatherBGResources.value = bgMap.map[name]
                                        } else {
                                            _weatherBGResources.value = null
                                        }
                                    } else {
                                        _weatherBGResources.value = null
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    _weatherBGResources.value = null
                                }
                            } else {
                                // When fetching fails, the cached path parses the same two keys;
                                // any exception it throws publishes null.
                                _weatherBGResources.value = try {
                                    loadCachedWeatherBGResource(key, name, isFaith)
                                } catch (e: java.lang.Exception) {
                                    null
                                }
                            }
                        }
                } else {
                    // A failed settings update skips the fetch entirely and publishes null.
                    _weatherBGResources.value = null
                }
            }
    }

    private companion object {
        /**
         * Articles per briefing list page; with 7 articles getBriefingTotalPages gives (7 + 2) / 3
         * = 3 pages.
         */
        const val BRIEFING_LIST_PAGE_SIZE = 3
        const val PREF_BRIEFING_LIST_PAGE = "BRIEFING_LIST_PAGE"
        const val PREF_BRIEFING_NEWS_INDEX = "BRIEFING_NEWS_INDEX"
        const val PREF_BRIEFING_SLOT_KEY = "BRIEFING_SLOT_KEY"
    }

    /**
     * Does the same parse as fetchWeatherBGResources without fetching, so it sees only values
     * already active; Gson parse errors propagate to the caller, and null is returned when either
     * config or the name is missing.
     */
    fun loadCachedWeatherBGResource(key: String, name: String, isFaith: Boolean = false): List<WeatherBGResource>? {
        CLog.v("rcKey : $key, name : $name")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        val dataMap = Gson().fromJson(remoteConfig.getString(key), WeatherBGConfig::class.java)
        if (dataMap != null) {
            // 테마별 bg 파싱
            var remoteConfigKey = SharedPreferenceManager.getString("background_selection", "WEATHER")
            if (isFaith) remoteConfigKey = "faith_$remoteConfigKey"
            val bgMap = Gson().fromJson(remoteConfig.getString(remoteConfigKey), WeatherDataMap::class.java)
            if (bgMap != null) return bgMap.map[name]
        }
        return null
    }

    /**
     * Reads the stored address on every access; null when none has been stored.
     */
    val addressName: String?
        get() = SharedPreferenceManager.getString("CRR_ADDRESS", null)

    /**
     * Uses the same preference and default as the theme key in the background lookup.
     */
    fun getSelectedBackgroundType(): String? {
        return SharedPreferenceManager.getString("background_selection", "WEATHER")
    }

    /*
     * Calendar 관련 함수
     * */

    fun loadCalendarEvents(context: Context, requestSync: Boolean = false) {
        // Queries today's events for the current time; this coroutine and the sync coroutine below
        // start independently, so the emitted list neither waits for nor reflects the sync.
        viewModelScope.launch(Dispatchers.IO) {
            val events = CalendarHelper.queryTodayEvents(context, Calendar.getInstance())
            _calendarEvents.emit(events)
        }
        // 각 캘린더 계정에 동기화 요청
        if (requestSync) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Reads the account name and type of every calendar; a null cursor ends this
                    // coroutine quietly, and any exception is swallowed.
                    val cursor = context.contentResolver.query(
                        CalendarContract.Calendars.CONTENT_URI,
                        arrayOf(
                            CalendarContract.Calendars.ACCOUNT_NAME,
                            CalendarContract.Calendars.ACCOUNT_TYPE
                        ),
                        null, null, null
                    ) ?: return@launch

                    cursor.use {
                        // Several calendars can share one account, so the name/type pair makes
                        // each account's sync request go out only once.
                        val seen = mutableSetOf<String>()
                        while (it.moveToNext()) {
                            val accountName = it.getString(0)
                            val accountType = it.getString(1)
                            val key = "$accountName/$accountType"
                            if (seen.add(key)) {
                                val account = Account(accountName, accountType)
                                val extras = Bundle().apply {
                                    // The manual and expedited flags ask the sync framework to run
                                    // the sync now rather than on its own schedule.
                                    putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                                    putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
                                }
                                ContentResolver.requestSync(account, CalendarContract.AUTHORITY, extras)
                            }
                        }
                    }
                } catch (_: Exception) {}
            }
        }
    }

    /*
     * 날씨 관련 함수
     * */
    fun getSavedWeather(): WeatherModel? {
        // Returns null when no weather JSON is stored; malformed JSON is not caught here and
        // reaches the caller as a Gson exception.
        val jsonString = getCurrentWeatherToString()
        return if (jsonString != null) getCurrentWeatherInfo(jsonString) else null
    }

    private fun getTempUnit(): Int {
        return LocationUtils.getTempType()
    }

    /**
     * SharedPreferenceManager.getInt takes the default first and the key second; -1 means no unit
     * has been stored yet.
     */
    private fun getUsageTemperatureUnit(): Int {
        return SharedPreferenceManager.getInt(-1, "WEATHER_USER_SETTING_IS_CELSIUS")
    }
    private fun setUsageTemperatureUnit() {
        SharedPreferenceManager.putInt("WEATHER_USER_SETTING_IS_CELSIUS", getTempUnit())
    }

    /**
     * Asks for updates every 10 s, accepts them as often as every 5 s, and requests high accuracy.
     */
    fun createLocationRequest(): LocationRequest {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }

    /**
     * Writes the unit from LocationUtils only when none is stored, so a unit already saved is
     * never overwritten here.
     */
    fun setDefaultTemperatureUnit() {
        if (getUsageTemperatureUnit() == -1) {
            setUsageTemperatureUnit()
        }
    }

    private fun getCurrentWeatherInfo(jsonString: String): WeatherModel {
        return Gson().fromJson(jsonString, WeatherModel::class.java)
    }

    private fun getCurrentWeatherToString(): String? {
        return SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null)
    }

    private fun loadDefaultSettings() {
        // remote config 세팅
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.fetchAndActivate()

            val defaultConfig = firebaseRemoteConfig.getString("default_settings")
            val dataMap: DefaultConfigModel = Gson().fromJson(defaultConfig, DefaultConfigModel::class.java)
            // Any exception, including a missing or unparsable default_settings value, is
            // swallowed, and WEATHER_REFRESH_TIME keeps its previous value.
            SharedPreferenceManager.putInt("WEATHER_REFRESH_TIME", dataMap.weatherRefreshTime)
        } catch (_: Exception) {}
    }

    /*
    * 브리핑 관련 함수
    * */

    fun loadBriefingNews() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = BriefingRepository.instance.fetchBriefing()
                // A null response is treated as an empty article list, which still goes through
                // the slot and state logic below.
                val articles = response?.articles ?: emptyList()

                // The slot key marks the current update period; a change in it means a fresh
                // briefing.
                val slotKey = BriefingRepository.formatUpdatedTime()
                val lastSlot = SharedPreferenceManager.getString(PREF_BRIEFING_SLOT_KEY, "")
                val isNewSlot = slotKey != lastSlot

                // A new, non-empty slot resets both positions to 0 and records the slot; otherwise
                // each load in the same slot moves the article and the page forward by one and
                // wraps around. Example: with 7 articles, index 6 and page 2 both become 0.
                if (isNewSlot && slotKey.isNotEmpty()) {
                    setBriefingNewsIndex(0)
                    setBriefingListPage(0)
                    SharedPreferenceManager.putString(PREF_BRIEFING_SLOT_KEY, slotKey)
                } else if (articles.isNotEmpty()) {
                    setBriefingNewsIndex((getBriefingNewsIndex() + 1) % articles.size)
                    val totalPages = getBriefingTotalPages(articles.size)
                    if (totalPages > 0) {
                        setBriefingListPage((getBriefingListPage() + 1) % totalPages)
                    }
                }

                // If the article count has shrunk below a stored position, that position restarts
                // at 0; for example, a stored index of 5 with 4 articles becomes 0.
                if (articles.isNotEmpty()) {
                    if (getBriefingNewsIndex() >= articles.size) setBriefingNewsIndex(0)
                    val totalPages = getBriefingTotalPages(articles.size)
                    if (getBriefingListPage() >= totalPages) setBriefingListPage(0)
                }

                // Built from preferences so that the published state matches what the next launch
                // will read.
                _briefingState.value = BriefingState(
                    articles = articles,
                    newsIndex = getBriefingNewsIndex(),
                    listPage = getBriefingListPage()
                )
            } catch (e: Exception) {
                // Failures are only logged; the previous briefing state stays published.
                PathBuilderUtils.logErrorMessage("Failed to load briefing: ", e.message.orEmpty(), "MainViewModel")
            }
        }
    }

    fun nextBriefingNews() {
        val current = _briefingState.value
        // An empty list returns before the modulo below, which would otherwise divide by zero.
        if (current.articles.isEmpty()) return
        setBriefingNewsIndex((getBriefingNewsIndex() + 1) % current.articles.size)
        _briefingState.value = current.copy(newsIndex = getBriefingNewsIndex())
    }

    fun nextBriefingListPage() {
        val current = _briefingState.value
        val totalPages = getBriefingTotalPages(current.articles.size)
        // With no articles there are no pages, and returning here keeps the modulo below from
        // dividing by zero.
        if (totalPages == 0) return
        setBriefingListPage((getBriefingListPage() + 1) % totalPages)
        _briefingState.value = current.copy(listPage = getBriefingListPage())
    }

    fun prevBriefingListPage() {
        val current = _briefingState.value
        val totalPages = getBriefingTotalPages(current.articles.size)
        if (totalPages == 0) return
        // Adding totalPages before the modulo keeps the result non-negative: page 0 of 3 becomes
        // (0 - 1 + 3) % 3 = 2.
        setBriefingListPage((getBriefingListPage() - 1 + totalPages) % totalPages)
        _briefingState.value = current.copy(listPage = getBriefingListPage())
    }

    private fun getBriefingNewsIndex(): Int =
        SharedPreferenceManager.getInt(0, PREF_BRIEFING_NEWS_INDEX)

    private fun setBriefingNewsIndex(index: Int) {
        SharedPreferenceManager.putInt(PREF_BRIEFING_NEWS_INDEX, index)
    }

    private fun getBriefingListPage(): Int =
        SharedPreferenceManager.getInt(0, PREF_BRIEFING_LIST_PAGE)

    private fun setBriefingListPage(page: Int) {
        SharedPreferenceManager.putInt(PREF_BRIEFING_LIST_PAGE, page)
    }

    private fun getBriefingTotalPages(articleCount: Int): Int {
        if (articleCount == 0) return 0
        // Ceiling division: 1 to 3 articles give 1 page, 4 to 6 give 2.
        return (articleCount + BRIEFING_LIST_PAGE_SIZE - 1) / BRIEFING_LIST_PAGE_SIZE
    }

    /*
    * OpenWeatherAPI 관련 함수
    * */

    suspend fun getWeatherForLocation(lat: Double, lon: Double): WeatherModel? {
        return try {
            val savedKey = SharedPreferenceManager.getString("KEY_OPEN_WEATHER_MAP", "YOUR_OPEN_WEATHER_MAP_API_KEY")
            // A null or empty stored key falls back to the same string as the preference default.
            val apiKey = if (savedKey.isNullOrEmpty()) "YOUR_OPEN_WEATHER_MAP_API_KEY" else savedKey
            // 언어 코드를 소문자로 변환
            val langChars = WeatherConnection.getLanguage(AppManager.getConstants().language).toMutableList()
            // Lowercases the language code one character at a time before it goes into the
            // request.
            for (i in 0 until langChars.size) {
                if (Character.isUpperCase(langChars[i])) {
                    langChars[i] = Character.toLowerCase(langChars[i])
                }
            }
            val lang = langChars.joinToString("")
            // Requests metric units; any exception is logged and turned into a null result.
            repository.getCurrentWeatherNoSave(lang, apiKey, lat, lon, "metric")
        } catch (e: Exception) {
            PathBuilderUtils.logErrorMessage("Failed to get weather for location: ", e.message.orEmpty(), "MainViewModel")
            null
        }
    }
}
