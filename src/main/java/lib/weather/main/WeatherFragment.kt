/*
 * Shows the weather of one place on one page of the main pager and keeps that page in step with
 * its view model. Once the view exists, the fragment wires every button to a static handler in the
 * companion object and collects the view model's flows while the view is started. It then asks for
 * fresh weather, and results come back through the collectors into the set... methods. The last
 * current weather, its timezone and its icon are kept in fields: the forecast and yesterday code
 * reads the timezone, and the icon decides when the activity background changes. Every setter
 * checks the nullable binding first, so results that arrive after the view is destroyed are
 * dropped.
 */
package lib.weather.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lib.page.core.CategoryClickHandler
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.weather.AirKoreaAirModel
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.page.core.weather.WeatherModel
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.databinding.FragmentWeatherMainBinding
import lib.weather.delivery.delivery.DeliveryOthersActivity
import lib.weather.delivery.delivery.data.DeliCategoryData
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager
import lib.weather.talk.ui.AiTalkActivity
import lib.weather.utils.WeatherAnimationUtil

/**
 * One page of the main pager: the weather of one place. Without arguments it is the page of the
 * device's location (LAST_LOCATION, set by MainActivity from the location fix); with arg_lat,
 * arg_lon and arg_name it shows that saved place.
 */
@AndroidEntryPoint
class WeatherFragment : Hilt_WeatherFragment() {

    /**
     * How far the app bar is collapsed, as worked out by the offset listener; a new page starts as
     * EXPANDED.
     */
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so code that can run late reads _binding and returns on null.
     */
    var _binding: FragmentWeatherMainBinding? = null
    val binding: FragmentWeatherMainBinding get() = _binding!!

    val viewModel: WeatherFragmentViewModel by viewModels()

    /**
     * Rewritten on every app bar offset change.
     */
    var mCurrentState: State = State.EXPANDED
    /**
     * Icon code of the weather last shown; null until the first result, so the first result always
     * counts as a change.
     */
    var currentWeatherIcon: String? = null
    var forceRefreshBg: Boolean = false

    /**
     * Offset of the last current weather, null until setCurrentWeather runs; forecasts without a
     * city timezone and the yesterday day keys fall back to it.
     */
    private var timezoneOffset: Int? = null
    /**
     * Set by setCurrentWeather; null means nothing has been shown yet, which decides the fetch in
     * onViewCreated and the cache fallback in refreshFailAndUpdate.
     */
    private var currentModel: WeatherModel? = null

    /** The saved place of this page, null for the device's location page. */
    val location: Triple<Double, Double, String>?
        get() = arguments?.takeIf { it.containsKey("arg_lat") }?.let {
            // Only arg_lat is checked; a missing arg_lon reads as Bundle's 0.0 default and a
            // missing name becomes an empty string.
            Triple(it.getDouble("arg_lat"), it.getDouble("arg_lon"), it.getString("arg_name") ?: "")
        }

    /**
     * Recomputed from the arguments on every read.
     */
    val isCurrentLocationPage: Boolean get() = location == null

    /**
     * Null when the host is another activity or the fragment is detached, so activity calls
     * through it are skipped.
     */
    private val mainActivity: MainActivity? get() = activity as? MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWeatherMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hourly items scroll sideways, daily items stack vertically.
        binding.hourlyForecastList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.dailyForecastList.layoutManager = LinearLayoutManager(requireContext())
        // Each listener hands the fragment itself to a companion handler, so those handlers reach
        // the views only through its _binding.
        binding.swipeRefreshLayout.setOnRefreshListener { handleRefresh(this) }
        binding.btnRefresh.setOnClickListener { onFirstViewAction(this, it) }
        binding.refreshBtn.setOnClickListener { onSecondViewAction(this, it) }
        binding.topBtn.setOnClickListener { onThirdViewAction(this, it) }
        binding.moreForecast.setOnClickListener { onFourthViewAction(this, it) }
        binding.goCrrLocation.setOnClickListener { onFifthViewAction(this, it) }
        binding.fieldClothRecommend.setOnClickListener { onSixthViewAction(this, it) }
        binding.fieldLifeStatus.setOnClickListener { onSeventhViewAction(this, it) }
        binding.fieldFortune.setOnClickListener { onEighthViewAction(this, it) }
        binding.briefingNewsBar.setOnClickListener { onNinthViewAction(this, it) }
        // With a totalScrollRange of 300, offset 0 gives EXPANDED, -300 gives COLLAPSED and -120
        // gives IDLE.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { bar, offset ->
            mCurrentState = when {
                offset == 0 -> State.EXPANDED
                Math.abs(offset) >= bar.totalScrollRange -> State.COLLAPSED
                else -> State.IDLE
            }
        })
        // The device page is already the current location, so its back-to-location button is
        // hidden.
        binding.goCrrLocation.visibility = if (isCurrentLocationPage) View.GONE else View.VISIBLE
        // The AI rows carry the titles of the AI talk screens they open.
        binding.textClothRecommend.setText(R.string.txt_weather_recommend_cloth)
        binding.textLifeStatus.setText(R.string.txt_weather_recommend_life_status)
        binding.textFortune.setText(R.string.txt_weather_talk_ai_title)
        // Colours are applied once per view; applyThemeColor is public so it can be run again when
        // the setting changes.
        applyThemeColor()

        // repeatOnLifecycle cancels every collector when the view drops below STARTED and launches
        // them again on return, so each return collects every flow anew.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Current weather goes through its own collector object; the other flows go to the
                // on... functions with this fragment.
                launch { viewModel.weather.collect(IndexedWeatherCollector(this@WeatherFragment)) }
                launch { viewModel.air.collect { onAirModel(this@WeatherFragment, it) } }
                launch { viewModel.korAir.collect { onAirKoreaAirModel(this@WeatherFragment, it) } }
                launch { viewModel.hourly.collect { onHourlyForecast(this@WeatherFragment, it) } }
                launch { viewModel.daily.collect { onDailyForecast(this@WeatherFragment, it) } }
                launch { viewModel.events.collect { onWeatherEvent(this@WeatherFragment, it) } }
                launch { callbackFlow<String?> { observeWeatherUpdateTime() }.collect(WeatherUpdateDateCollector(this@WeatherFragment)) }
                // The briefing bar is fed only when the host is MainActivity.
                mainActivity?.let { main ->
                    launch { main.viewModel.briefingState.collect { onBriefingState(this@WeatherFragment, it) } }
                }
            }
        }
        // A fetch starts on first creation, or when a restored fragment has lost its model. A view
        // rebuilt on a fragment that still holds its model relies on the collectors instead.
        if (savedInstanceState == null || currentModel == null) requestWeather()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the banner follows the due category after returning from
        // another screen.
        showNextDeliveryCategory()
    }

    /** The banner offers the next due delivery category under its name; a click opens it. */
    private fun showNextDeliveryCategory() {
        val category = OnlyDeliveryDataManager.getNextDeliveryCategory().firstOrNull()
        // With no due category the banner is hidden and no handler is set.
        if (category == null) { binding.briefingDelivBanner.visibility = View.GONE; return }
        // A category with no stored name returns here, leaving the banner and its click handler as
        // they were.
        val name = DeliveryUserDBHelper.getInstance().getCategoryRow(category.categoryCode.toString())["category_name"] ?: return
        // Mode 0 is invoked with the name text and mode 1 with the clicked view; the click one is
        // built fresh on each resume.
        CategoryClickHandler(category, this, 0).invoke(name)
        binding.briefingDelivBanner.setOnClickListener { CategoryClickHandler(category, this, 1).invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed; later results find _binding null and
        // do nothing.
        _binding = null
    }

    /** The font colour of the background settings (THEME_COLOR; white, their default position 1, when none is stored) on the texts over the background. */
    fun applyThemeColor() {
        val b = _binding ?: return
        // A stored 0 is treated the same as no stored value.
        val color = SharedPreferenceManager.getInt(0, "THEME_COLOR").takeIf { it != 0 } ?: Color.WHITE
        // Only these thirteen texts take the colour; the other views keep their layout colours.
        listOf(b.textDate, b.crrTemp, b.temSymbol, b.maxTemp, b.minTemp, b.weatherDesc, b.feelLikeTemp, b.compareYesterday,
            b.crrTempDetail, b.maxTempDetail, b.minTempDetail, b.weatherDescDetail, b.updateDate).forEach { it.setTextColor(color) }
    }

    /** The page index this fragment stands at; 0 is the device's location. */
    private fun pageIndex(): Int {
        val loc = location ?: return 0
        val saved = SavedLocationManager.loadSavedLocations()
        // Places are matched on exact equality of lat and lon, and one is added because index 0 is
        // the device page. A place at saved index 2 gives 3, and a place not found gives -1 + 1 =
        // 0.
        return saved.indexOfFirst { it.lat == loc.first && it.lon == loc.second } + 1
    }

    /** Asks the server for this page's place; the device's page uses LAST_LOCATION. */
    fun requestWeather(): Boolean {
        // Returns true when a fetch was started; handleRefresh and the second refresh button stop
        // their spinners on false.
        val loc = location
        if (loc != null) {
            viewModel.fetchWeather(loc.first, loc.second, pageIndex())
            return true
        }
        val last = SharedPreferenceManager.getString("LAST_LOCATION", null)
        val parts = last?.split("::")
        if (parts == null || parts.size < 2) {
            CLog.d("WeatherFragment", "no location yet")
            return false
        }
        viewModel.fetchWeather(parts[0].toDouble(), parts[1].toDouble(), 0)
        return true
    }

    /**
     * The unset default is TEMP_CELSIUS, so Celsius is shown until the setting holds another
     * value.
     */
    private fun tempSymbol(): String =
        if (SharedPreferenceManager.getInt(LocationUtils.TEMP_CELSIUS, "WEATHER_USER_SETTING_IS_CELSIUS") == LocationUtils.TEMP_CELSIUS) "°C" else "°F"

    /**
     * Weather id 500 looks up weather_500_desc; when the lookup gives null, the server's
     * description is used.
     */
    private fun describe(weather: WeatherModel.Weather): String =
        WeatherConnection.getStringResourceByName("weather_${weather.id}_desc") ?: weather.description

    /**
     * A raw resource named after the icon plays as an animation; otherwise a drawable named m_
     * plus the icon is set. A result of 0 means not found, and when both are 0 the view keeps its
     * old image.
     */
    private fun showIcon(target: com.airbnb.lottie.LottieAnimationView, icon: String) {
        val raw = WeatherConnection.getRawResourceByName(icon)
        if (raw != 0) {
            target.setAnimation(raw)
            target.playAnimation()
        } else {
            val drawable = WeatherConnection.getDrawableResourceByName("m_$icon")
            if (drawable != 0) target.setImageResource(drawable)
        }
    }

    /**
     * idx only goes to the log line; the views are filled from m alone.
     */
    fun setCurrentWeather(m: WeatherModel, idx: Int) {
        val b = _binding ?: return
        currentModel = m
        timezoneOffset = m.timezone
        // These failure views are the ones refreshFailAndUpdate shows, so a good result clears
        // them.
        b.networkCheck.visibility = View.GONE
        b.networkTitle.visibility = View.GONE
        b.networkTry.visibility = View.GONE
        b.networkDisconnect.visibility = View.GONE
        b.crrTemp.text = LocationUtils.getTemp(m.main.temp).toString()
        b.temSymbol.text = tempSymbol()
        b.feelLikeTemp.text = getString(R.string.weather_feels_like, LocationUtils.getTemp(m.main.feels_like))
        // An empty weather list leaves the description, icon and background as they were.
        val weather = m.weather.getOrNull(0)
        if (weather != null) {
            b.weatherDesc.text = describe(weather)
            showIcon(b.weatherImage, weather.icon)
            val changed = currentWeatherIcon != weather.icon
            currentWeatherIcon = weather.icon
            val main = mainActivity
            // Only the page on screen changes the activity background and talk card, and only when
            // its icon changed, so pages loading off screen have no effect there.
            if (changed && main != null && main.currentWeatherFragment === this) {
                main.setWeatherBG(weather.icon)
                // The talk card follows the weather of the page on screen.
                main.refreshWeatherTalkForCurrentPage()
            }
        }
        b.humidityValue.text = "${m.main.humidity}%"
        b.atmValue.text = "${m.main.pressure} hPa"
        // Locale.ROOT keeps a dot as the decimal mark whatever the device language, so 3.456
        // becomes "3.5".
        b.windvalue.text = String.format(Locale.ROOT, "%.1f", m.wind.speed)
        b.typeSpeed.text = "m/s"
        b.windPos.text = LocationUtils.convertDegreeToCardinalDirection(m.wind.deg) ?: ""
        // Sunrise and sunset are in seconds, hence the factor 1000, and they are shown in the
        // place's own zone rather than the device's.
        val time = SimpleDateFormat("HH:mm", Locale.ROOT).apply { timeZone = LocationUtils.getTimeZone(m.timezone) }
        b.sunriseText.text = time.format(Date(m.sys.sunrise * 1000L))
        b.sunsetText.text = time.format(Date(m.sys.sunset * 1000L))
        b.textDate.text = LocationUtils.convertDateTime(m.dt, m.timezone)
        // Ends a pull-to-refresh on success.
        b.swipeRefreshLayout.isRefreshing = false
        CLog.d("WeatherFragment", "page $idx: ${m.main.temp}")
    }

    /** The collapsed bar shows the same weather in short. */
    fun changeCurrentWeatherInfo(m: WeatherModel) {
        val b = _binding ?: return
        // The collapsed bar shows only a degree sign, with no C or F.
        b.crrTempDetail.text = "${LocationUtils.getTemp(m.main.temp)}°"
        m.weather.getOrNull(0)?.let {
            b.weatherDescDetail.text = describe(it)
            showIcon(b.weatherImageDetail, it.icon)
        }
    }

    /**
     * When both models are given, the Korean readings win; the other model is used only when no
     * Korean one is passed.
     */
    fun setAirInfo(airModel: AirModel? = null, airKoreaAirModel: AirKoreaAirModel? = null) {
        val b = _binding ?: return
        var pm10: Double? = null
        var pm25: Double? = null
        if (airKoreaAirModel != null) {
            pm10 = airKoreaAirModel.pm10Value?.toDouble()
            pm25 = airKoreaAirModel.pm25Value?.toDouble()
        } else if (airModel != null) {
            val components = airModel.list?.firstOrNull()?.components
            pm10 = components?.pm10
            pm25 = components?.pm2_5
        }
        // With no readings at all the method returns without hiding the group, so a previous
        // reading stays on screen.
        if (pm10 == null && pm25 == null) return
        b.groupPm.visibility = View.VISIBLE
        // PM10 and PM2.5 are set independently, so one can update while the other keeps its old
        // value; 35.6 shows as "36 µg/m³".
        pm10?.let {
            b.textPm10.setText(LocationUtils.getPm10GradeText(it))
            b.textPm10.setTextColor(ContextCompat.getColor(requireContext(), LocationUtils.getPm10GradeColor(it)))
            b.pm10Value.text = "${it.roundToInt()} µg/m³"
            b.imgPm10.setImageResource(AirQualityUtils.getAirQualityIconRes(it, false))
        }
        pm25?.let {
            b.textPm25.setText(LocationUtils.getPm25GradeText(it))
            b.textPm25.setTextColor(ContextCompat.getColor(requireContext(), LocationUtils.getPm25GradeColor(it)))
            b.pm25Value.text = "${it.roundToInt()} µg/m³"
            b.imgPm25.setImageResource(AirQualityUtils.getFineDustIconRes(it, false))
        }
    }

    fun setHourlyForecast(model: HourlyForecastModel) {
        val b = _binding ?: return
        // The city's timezone is preferred, then the one from the current weather, and it is null
        // when neither has arrived yet.
        b.hourlyForecastList.adapter = HourlyAdapter(requireContext(), model.list, model.city?.timezone ?: timezoneOffset)
    }

    fun setDailyForecast(model: DailyForecastModel) {
        val b = _binding ?: return
        // A new adapter is built per result; onItemClick reads this adapter's list.
        b.dailyForecastList.adapter = DailyAdapter(model.list, requireContext(), model.city?.timezone ?: timezoneOffset)
        // The first day counts as today and fills the header maximum and minimum.
        model.list.firstOrNull()?.let { today ->
            b.maxTemp.text = "${LocationUtils.getTemp(today.temp.max)}°"
            b.minTemp.text = "${LocationUtils.getTemp(today.temp.min)}°"
        }
    }

    /** Today's chance of rain and range, from the first day of the daily forecast. */
    fun setETCWeatherInfo(model: DailyForecastModel) {
        val b = _binding ?: return
        val today = model.list.firstOrNull() ?: return
        // pop is a fraction, so 0.37 shows as "37%".
        b.rainPopValue.text = "${(today.pop * 100).roundToInt()}%"
        b.maxTempDetail.text = "${LocationUtils.getTemp(today.temp.max)}°"
        b.minTempDetail.text = "${LocationUtils.getTemp(today.temp.min)}°"
    }

    /**
     * Compares today's maximum with yesterday's, kept in YESTERDAY_WEATHER as
     * "yyyyMMdd:place:max:min" for the device's location page.
     */
    fun setYdayWeatherInfo(model: DailyForecastModel) {
        val b = _binding ?: return
        // Saved places keep no history, so their yesterday row is hidden.
        if (!isCurrentLocationPage) {
            b.yesterdayLayout.visibility = View.GONE
            return
        }
        val today = model.list.firstOrNull() ?: return
        // Day keys are formed in the place's zone through timezoneOffset, so this assumes
        // setCurrentWeather has already run.
        val day = SimpleDateFormat("yyyyMMdd", Locale.ROOT).apply { timeZone = LocationUtils.getTimeZone(timezoneOffset) }
        val todayKey = day.format(Date())
        // Yesterday is the moment 24 hours ago, formatted the same way.
        val yesterdayKey = day.format(Date(System.currentTimeMillis() - 86_400_000L))
        val saved = SharedPreferenceManager.getString("YESTERDAY_WEATHER", null)?.split(":")
        val savedToday = SharedPreferenceManager.getString("TODAY_WEATHER", null)?.split(":")
        // The day before's record becomes yesterday's when the date moves on.
        if (savedToday != null && savedToday.size >= 4 && savedToday[0] == yesterdayKey) {
            SharedPreferenceManager.putString("YESTERDAY_WEATHER", savedToday.joinToString(":"))
        }
        // Today's record is rewritten on every call with the place field fixed to "current";
        // fields 2 and 3 are max and min.
        SharedPreferenceManager.putString("TODAY_WEATHER", "$todayKey:current:${LocationUtils.getTemp(today.temp.max)}:${LocationUtils.getTemp(today.temp.min)}")
        val yesterday = SharedPreferenceManager.getString("YESTERDAY_WEATHER", null)?.split(":") ?: saved
        // Only a record carrying exactly yesterday's key is compared; an older or malformed one
        // hides the text.
        if (yesterday == null || yesterday.size < 4 || yesterday[0] != yesterdayKey) {
            b.compareYesterday.visibility = View.GONE
            return
        }
        // A maximum that does not parse returns here without touching visibility. Today 28 against
        // yesterday 25 gives 3, warmer; against 31 it gives -3, shown as colder by 3.
        val diff = LocationUtils.getTemp(today.temp.max) - (yesterday[2].toIntOrNull() ?: return)
        b.compareYesterday.visibility = View.VISIBLE
        b.compareYesterday.text = when {
            diff > 0 -> getString(R.string.weather_warmer_than_yesterday, diff)
            diff < 0 -> getString(R.string.weather_colder_than_yesterday, -diff)
            else -> getString(R.string.weather_same_as_yesterday)
        }
    }

    fun displayBriefing(state: MainViewModel.BriefingState) {
        val b = _binding ?: return
        // An index past the end of the articles hides the bar instead of failing.
        val article = state.articles.getOrNull(state.newsIndex)
        if (article == null) {
            b.briefingNewsBar.visibility = View.GONE
            return
        }
        b.briefingNewsBar.visibility = View.VISIBLE
        b.briefingNewsTitle.text = article.title
    }

    /**
     * The fetch failed (no server, no network): the refresh stops and the failure is shown; the
     * last stored weather of the device's page stays on screen.
     */
    fun refreshFailAndUpdate() {
        // Ends every refresh that is running: the pull spinner, both rotating buttons and the
        // activity's refresh-click flag.
        val b = _binding ?: return
        b.swipeRefreshLayout.isRefreshing = false
        WeatherAnimationUtil.stopRotation(b.refreshBtn)
        WeatherAnimationUtil.stopRotation(b.btnRefresh)
        mainActivity?.isClickedRefreshBtn = false
        // The stored JSON is tried only when nothing has been shown yet and this is the device
        // page; a parse error is swallowed by runCatching.
        if (currentModel == null && isCurrentLocationPage) {
            SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null)?.let { json ->
                runCatching { Gson().fromJson(json, WeatherModel::class.java) }.getOrNull()?.let {
                    setCurrentWeather(it, 0)
                    changeCurrentWeatherInfo(it)
                }
            }
        }
        // This must follow the cache restore, because setCurrentWeather hides these same views.
        b.networkCheck.visibility = View.VISIBLE
        b.networkTitle.visibility = View.VISIBLE
        b.networkTry.visibility = View.VISIBLE
        b.networkDisconnect.visibility = View.VISIBLE
        b.networkTitle.setText(R.string.weather_fetch_fail)
        // Skipped when the fragment is no longer attached.
        context?.let { Toast.makeText(it, R.string.weather_fetch_fail, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Static handlers that take the fragment as an argument; each one that touches views reads
     * _binding and returns when the view is gone.
     */
    companion object {

        /** Pull-to-refresh and the refresh buttons: fetch this page again. */
        @JvmStatic
        fun handleRefresh(fragment: WeatherFragment) {
            val b = fragment._binding ?: return
            // The spinner starts before the fetch. When no fetch could start, it and the pull
            // indicator stop at once; otherwise refreshFailAndUpdate or setCurrentWeather ends
            // them.
            WeatherAnimationUtil.startRotation(b.btnRefresh, true)
            if (!fragment.requestWeather()) {
                b.swipeRefreshLayout.isRefreshing = false
                WeatherAnimationUtil.stopRotation(b.btnRefresh)
            }
        }

        /** Runs once the page is laid out: brings the page back to its top. */
        @JvmStatic
        fun runDeferredTask(fragment: WeatherFragment) {
            val b = fragment._binding ?: return
            // The bar is expanded without animation, then the content scrolls to its top.
            b.appBarLayout.setExpanded(true, false)
            b.nestScroll.scrollTo(0, 0)
        }

        @JvmStatic
        fun onFirstViewAction(fragment: WeatherFragment, view: View): Any {
            (fragment.activity as? MainActivity)?.isClickedRefreshBtn = true
            handleRefresh(fragment)
            return Unit
        }

        @JvmStatic
        fun onSecondViewAction(fragment: WeatherFragment, view: View): Any {
            // Same pattern as handleRefresh, but it spins the other refresh button and leaves the
            // pull indicator alone.
            fragment._binding?.let { WeatherAnimationUtil.startRotation(it.refreshBtn, true) }
            if (!fragment.requestWeather()) fragment._binding?.let { WeatherAnimationUtil.stopRotation(it.refreshBtn) }
            return Unit
        }

        @JvmStatic
        fun onThirdViewAction(fragment: WeatherFragment, view: View): Any {
            runDeferredTask(fragment)
            return Unit
        }

        @JvmStatic
        fun onFourthViewAction(fragment: WeatherFragment, view: View): Any {
            val list = fragment._binding?.dailyForecastList ?: return Unit
            // Each tap shows or hides the daily list.
            list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            return Unit
        }

        /** Back to the device's location page. */
        @JvmStatic
        fun onFifthViewAction(fragment: WeatherFragment, view: View): Any {
            (fragment.activity as? MainActivity)?.binding?.containerWeather?.setCurrentItem(0, true)
            return Unit
        }

        /**
         * The type decides which AI talk screen opens, as handled by openAiTalk.
         */
        @JvmStatic
        fun onSixthViewAction(fragment: WeatherFragment, view: View): Any = openAiTalk(fragment.activity, "cloth")

        @JvmStatic
        fun onSeventhViewAction(fragment: WeatherFragment, view: View): Any = openAiTalk(fragment.activity, "lifestatus")

        @JvmStatic
        fun onEighthViewAction(fragment: WeatherFragment, view: View): Any = openAiTalk(fragment.activity, "talk")

        @JvmStatic
        fun onNinthViewAction(fragment: WeatherFragment, view: View): Any {
            val main = fragment.activity as? MainActivity ?: return Unit
            // The new article appears through the briefingState collector, not here.
            main.viewModel.nextBriefingNews()
            return Unit
        }

        /** The AI talk screen of [type]: "cloth", "lifestatus", or "talk" about the talk card's quote. */
        @JvmStatic
        fun openAiTalk(activity: Activity?, type: String): Any {
            activity ?: return Unit
            val intent = Intent(activity, AiTalkActivity::class.java).putExtra("type", type)
            // Only the "talk" type carries the talk card's quote; the extra is null when the host
            // or quote is missing.
            if (type == "talk") intent.putExtra("content", (activity as? MainActivity)?.viewModel?.talkState?.value?.content?.content)
            activity.startActivity(intent)
            return Unit
        }

        /** The delivery banner shows the due category under its name (text). */
        @JvmStatic
        fun handleCategoryText(category: DeliCategoryData, fragment: WeatherFragment, text: String): Any {
            // Shows the banner with the category name.
            val b = fragment._binding ?: return Unit
            b.briefingDelivBanner.visibility = View.VISIBLE
            b.bannerCategoryName.text = text
            return Unit
        }

        @JvmStatic
        fun handleCategoryViewClick(category: DeliCategoryData, fragment: WeatherFragment, view: View): Any {
            // The banner is hidden before anything opens.
            fragment._binding?.briefingDelivBanner?.visibility = View.GONE
            val activity = fragment.activity ?: return Unit
            // The briefings (100 today, 101 tomorrow) open in the AI chat.
            if (category.categoryCode == 100 || category.categoryCode == 101) {
                // dayOffset is the code minus 100, so 100 gives 0 and 101 gives 1.
                activity.startActivity(Intent(activity, AiChatActivity::class.java).putExtra("isBriefingDeliv", true)
                    .putExtra("categoryCode", category.categoryCode.toString()).putExtra("dayOffset", category.categoryCode - 100).putExtra("fromBanner", true))
                return Unit
            }
            // Every other category is passed as JSON under DeliveryOthersActivity's key.
            activity.startActivity(Intent(activity, DeliveryOthersActivity::class.java).putExtra(DeliveryOthersActivity.KEY_FRAGMENT, Gson().toJson(category)))
            return Unit
        }

        /** A day row of the daily list was tapped: its range goes to the detail fields. */
        @JvmStatic
        fun onItemClick(fragment: WeatherFragment, position: Int, view: View?) {
            // Positions are looked up in the adapter's own list, so they match the rows shown; an
            // out-of-range position is ignored.
            val list = (fragment._binding?.dailyForecastList?.adapter as? DailyAdapter)?.list ?: return
            val day = list.getOrNull(position) ?: return
            fragment.binding.maxTempDetail.text = "${LocationUtils.getTemp(day.temp.max)}°"
            fragment.binding.minTempDetail.text = "${LocationUtils.getTemp(day.temp.min)}°"
        }

        /** A question about a briefing article goes to the AI chat. */
        @JvmStatic
        fun onBriefingQuestionAsked(activity: Activity, question: String, articleTitle: String, articleSummary: String): Any {
            // FLAG_ACTIVITY_CLEAR_TOP makes an AI chat already in the task take the question, with
            // the activities above it closed.
            activity.startActivity(Intent(activity, AiChatActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("question", question)
                putExtra("newsArticleTitle", articleTitle)
                putExtra("newsArticleSummary", articleSummary)
                putExtra("isNewsQuestion", true)
            })
            return Unit
        }

        @JvmStatic
        fun onFirstStringResult(fragment: WeatherFragment, activity: MainActivity, s: String): Any {
            // Results replace the title set in onViewCreated.
            fragment._binding?.textClothRecommend?.text = s
            return Unit
        }

        @JvmStatic
        fun onSecondStringResult(fragment: WeatherFragment, activity: MainActivity, s: String): Any {
            fragment._binding?.textLifeStatus?.text = s
            return Unit
        }

        @JvmStatic
        fun onListItemSelected(fragment: WeatherFragment, activity: MainActivity, index: Int, list: List<*>, s: String): Any {
            // The selected item is only logged; the row shows s.
            val item = list.getOrNull(index)
            CLog.d("WeatherFragment", "selected $index: $item ($s)")
            fragment._binding?.textFortune?.text = s
            return Unit
        }
    }
}
