package lib.weather.main

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.LocationSettingsResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.dialog.DialogColorPicker
import lib.page.core.permissions.LocationBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.page.core.weather.LocationEvent
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.base.WeatherApplication
import lib.weather.databinding.ActivityMainBinding
import lib.weather.main.data.SavedLocation
import lib.weather.main.dialog.BgSettingBottomSheet
import lib.weather.main.dialog.DialogLocationSearch
import lib.weather.setting.SettingActivity
import lib.weather.setting.SettingDataManager
import lib.weather.setting.background.WeatherBGActivity
import lib.weather.talk.data.model.WeatherTalk
import lib.weather.talk.setting.SelectWeatherCharacterBottomSheet
import lib.weather.utils.AppManager
import lib.weather.utils.WeatherUtil
import lib.weather.utils.applyLockScreenWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: a pager of WeatherFragments, page 0 for the device's location and one page per
 * saved place (SAVED_LOCATIONS, at most MAX_LOCATIONS), the place name bar that opens the place
 * list and search, the talk card and the weather background.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityMainBinding

    val viewModel: MainViewModel by viewModels()

    var weatherPagerAdapter: WeatherPagerAdapter? = null

    /** The fragment of the page on screen (FragmentStateAdapter tags each as "f" + item id). */
    val currentWeatherFragment: WeatherFragment?
        get() = fragmentAt(if (::binding.isInitialized) binding.containerWeather.currentItem else 0)

    var spriteSheetJob: Job? = null
    var isClickedRefreshBtn: Boolean = false
    var rootDrawable: Drawable? = null

    /** Each send asks for an in-app review (MainActivityReviewCollector decides). */
    val _requestReviewEvent = Channel<Unit>(Channel.CONFLATED)

    private var currentBgIcon: String? = null

    /** Set while checkDailyPopup runs, so one check runs at a time. */
    private val isCheckingDailyPopup = Ref.BooleanRef()

    /** The background screen; its result comes back through the screen's default launcher callback. */
    @Suppress("UNCHECKED_CAST")
    private val backgroundLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        lib.page.core.MainActivityCallbacks(this, 0) as androidx.activity.result.ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main screen the permission sheets bring back.
        BaseApplication2.setMainClass(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        showLockScreen(intent)
        viewModel.setDefaultTemperatureUnit()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        setupPager()
        binding.areaName.text = viewModel.addressName ?: ""
        applyThemeColor()
        binding.areaName.setOnClickListener { onFirstViewClick(this, it) }
        binding.dropIcon.setOnClickListener { onFirstViewClick(this, it) }
        binding.imgSetting.setOnClickListener { onSecondViewClick(this, it) }
        binding.imgThemeBackground.setOnClickListener { backgroundLauncher.launch(Intent(this, WeatherBGActivity::class.java)) }
        binding.buttonAI.setOnClickListener { onThirdViewClick(this, it) }
        binding.fieldWeatherTalk.setOnClickListener { onFourthViewClick(this, it) }
        binding.imgNoGps.setOnClickListener { onFifthViewClick(this, it) }
        // The talk card's character opens the character sheet; a changed choice draws the talk again.
        val characterSheet = View.OnClickListener { SelectWeatherCharacterBottomSheet().show(supportFragmentManager, "SelectWeatherCharacterBottomSheet") }
        binding.fieldImgCharacter.setOnClickListener(characterSheet)
        binding.imgTalkCharacter.setOnClickListener(characterSheet)
        supportFragmentManager.setFragmentResultListener(SelectWeatherCharacterBottomSheet.REQUEST_KEY, this) { _, _ -> refreshWeatherTalkForCurrentPage() }
        binding.fieldAiTextAnimation.root.setOnClickListener { WeatherFragment.openAiTalk(this, "talk") }
        binding.fabBriefing.onFabClick = {
            // A related question of the briefing goes to the AI chat through this screen's handler.
            @Suppress("UNCHECKED_CAST")
            lib.page.core.briefing.BriefingActivity.onRelatedQuestionClick =
                lib.page.core.MainActivityFunction(this, 0) as (android.app.Activity, String, String, String) -> Unit
            startActivity(Intent(this, lib.page.core.briefing.BriefingActivity::class.java))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectWeatherTalk() }
                launch { collectCalendarEvents() }
                launch { collectErrorEvents() }
                launch { viewModel.weatherBGResources.map { list -> list?.map { it.url } }.collect(MainActivityInitView15(this@MainActivity)) }
                launch { _requestReviewEvent.receiveAsFlow().collect(MainActivityReviewCollector(this@MainActivity)) }
            }
        }
        // The news source as the briefing screen sets it (its default page size), before the first fetch.
        lib.page.core.briefing.BriefingRepository.configure(this, 20, if (packageName.startsWith("jp")) "daily_news_jp" else "daily_news")
        viewModel.loadBriefingNews()
        // The location is asked for once by itself (its sheet); later only from the no-GPS button.
        if (hasLocationPermission() || !SharedPreferenceManager.getBoolean(Utils.CONST_ONETIME_LOCATION_REQUEST_DONE, false)) requestLocation() else onPermissionResult(this, false)
        applyBgOverlayAlpha(SharedPreferenceManager.getInt(100, WeatherBGActivity.KEY_BG_OVERLAY_ALPHA))
        if (savedInstanceState == null) openBackgroundDialog(intent)
        lifecycleScope.launch { viewModel.talkState.first { it != null && WeatherApplication.weatherTalkEnable }; showTalkTutorial() }
        // Opened from the weather-talk notification: its talk goes on to the AI chat's interpretation.
        intent.getParcelableExtra<WeatherTalk>("weatherTalk")?.let { startActivity(Intent(this, AiChatActivity::class.java).putExtra("weatherTalk", it).putExtra("isFromNoti", intent.getBooleanExtra("isFromNoti", false))) }
    }

    /** A screen-off while the screen exists turns it into the lock screen; the background settings bring it to front
     * (FLAG_ACTIVITY_REORDER_TO_FRONT) to show one of their dialogs. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showLockScreen(intent)
        openBackgroundDialog(intent)
    }

    /**
     * Opened by the screen-off receiver (isLockScreen): shown over the keyguard with the clock, the
     * date and the unlock button, which carries the unlock word of the settings ("happy", the
     * default, is the lock icon, as in the settings row).
     */
    private fun showLockScreen(intent: Intent) {
        if (!intent.getBooleanExtra(lib.page.core.util.BaseLockScreenReceiver.EXTRA_LOCK_SCREEN, false)) return
        applyLockScreenWindow()
        binding.toolbarDate.text = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL).format(java.util.Date())
        val word = SettingDataManager.unlockWordOrDefault
        binding.imgUnlockIcon.visibility = if (word == "happy") View.VISIBLE else View.GONE
        binding.textUnlock.visibility = if (word == "happy") View.GONE else View.VISIBLE
        binding.textUnlock.text = word
        binding.unlockDim.visibility = View.VISIBLE
        binding.layoutBottom.visibility = View.VISIBLE
        binding.btnUnlock.setOnClickListener { unlock() }
    }

    /** The unlock button: the app's mode again, the keyguard asked away and the lock screen closed. */
    private fun unlock() {
        BaseApplication2.mode = BaseApplication2.ModeType.APP_MODE
        getSystemService(KeyguardManager::class.java)?.requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {})
        finish()
    }

    /** The temperature unit the pages were drawn in when the screen was left. */
    private var shownUnit: Int? = null

    /** The weather-talk switch of the settings when the screen was left. */
    private var shownTalk: Boolean? = null

    /** The weather-talk switch of the settings (on unless turned off there). */
    internal fun talkSwitchedOn(): Boolean = SharedPreferenceManager.getBoolean("WEATHER_USER_SETTING_TALK", true)

    override fun onPause() {
        super.onPause()
        shownUnit = SharedPreferenceManager.getInt(LocationUtils.TEMP_CELSIUS, "WEATHER_USER_SETTING_IS_CELSIUS")
        shownTalk = talkSwitchedOn()
    }

    override fun onResume() {
        super.onResume()
        // Back from the settings with the other unit: the pages are drawn again in it; their forecasts from the models
        // they hold, as a fetch of the same forecast does not emit it again.
        if (shownUnit != null && shownUnit != SharedPreferenceManager.getInt(LocationUtils.TEMP_CELSIUS, "WEATHER_USER_SETTING_IS_CELSIUS")) {
            for (page in 0 until (weatherPagerAdapter?.itemCount ?: 0)) fragmentAt(page)?.let {
                it.requestWeather()
                onHourlyForecast(it, it.viewModel.hourly.value)
                onDailyForecast(it, it.viewModel.daily.value)
            }
        }
        // Back from the settings with the talk switched: the card comes or goes.
        if (shownTalk != null && shownTalk != talkSwitchedOn()) refreshWeatherTalkForCurrentPage()
        // Back from the background settings with a new choice: the review request.
        lifecycleScope.launch { markBackgroundChanged() }
        if (!isCheckingDailyPopup.element) {
            isCheckingDailyPopup.element = true
            lifecycleScope.launch { checkDailyPopup(isCheckingDailyPopup) }
        }
    }

    /** Leaving the main screen posts the weather-talk notification of the current weather, unless it is turned off in the settings. */
    override fun onStop() {
        super.onStop()
        if (!isChangingConfigurations && SharedPreferenceManager.getBoolean(lib.weather.setting.NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, true)) {
            // A failure is only recorded (the screen's background handler).
            lifecycleScope.launch(MainActivityBackgroundExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key)) { showWeatherTalkNotification(SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null)?.let { weatherIdOf(it) }, SharedPreferenceManager.getInt(0, "LAST_NOTI_CATEGORY_ID")) }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        spriteSheetJob?.cancel()
        super.onDestroy()
    }

    private fun setupPager() {
        val adapter = WeatherPagerAdapter(this)
        weatherPagerAdapter = adapter
        binding.containerWeather.adapter = adapter
        binding.containerWeather.offscreenPageLimit = 1
        adapter.updateLocations(SavedLocationManager.loadSavedLocations())
        binding.containerWeather.registerOnPageChangeCallback(MainActivityPageChangeCallback(this, Ref.IntRef().apply { element = -1 }))
        updatePagingIndicator(0)
        // Several places: the swipe hint once the pager is laid out.
        if (adapter.itemCount > 1) binding.containerWeather.doOnLayout { updateViewPager(this, binding.containerWeather) }
    }

    fun fragmentAt(position: Int): WeatherFragment? {
        val id = weatherPagerAdapter?.getItemId(position) ?: return null
        return supportFragmentManager.findFragmentByTag("f$id") as? WeatherFragment
    }

    // ---- location of the device ----

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Asks for the permission (its sheet first), else takes the last known fix now and a fresh one when it comes. */
    fun requestLocation() {
        if (!hasLocationPermission()) {
            binding.imgNoGps.visibility = View.VISIBLE
            showLocationPermissionSheet()
            return
        }
        binding.imgNoGps.visibility = View.GONE
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val last = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (last != null) onDeviceLocation(last.latitude, last.longitude)
        } catch (e: SecurityException) {
            CLog.e("MainActivity", "location: ${e.message}")
        }
        try {
            LocationUtils.getLocation(this)
        } catch (e: Exception) {
            CLog.e("MainActivity", "fused location: ${e.message}")
        }
    }

    /** The location sheet: its button asks the system; a grant takes the location, anything else is a refusal. */
    private fun showLocationPermissionSheet() {
        if (supportFragmentManager.findFragmentByTag(LOCATION_SHEET_TAG) != null) return
        val sheet = LocationBottomSheetDialog()
        sheet.addDismissListener { onPermissionResult(this, true) }
        sheet.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && sheet.isRemoving && !hasLocationPermission()) onPermissionResult(this, false)
        })
        sheet.show(supportFragmentManager, LOCATION_SHEET_TAG, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(event: LocationEvent) {
        onDeviceLocation(event.latitude, event.longitude)
    }

    /**
     * Stores the fix as LAST_LOCATION, names it (CRR_ADDRESS) and has page 0 fetch its weather.
     * The background refresh alarm is set from here.
     */
    fun onDeviceLocation(lat: Double, lon: Double) {
        val value = "$lat::$lon"
        val changed = SharedPreferenceManager.getString("LAST_LOCATION", null) != value
        SharedPreferenceManager.putString("LAST_LOCATION", value)
        lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                try {
                    val locale = AppManager.getConstants().locale ?: java.util.Locale.getDefault()
                    Geocoder(this@MainActivity, locale).getFromLocation(lat, lon, 1)?.firstOrNull()?.let {
                        it.locality ?: it.subAdminArea ?: it.adminArea ?: it.featureName
                    }
                } catch (e: Exception) {
                    null
                }
            }
            if (address != null) {
                SharedPreferenceManager.putString("CRR_ADDRESS", address)
                if (binding.containerWeather.currentItem == 0) binding.areaName.text = address
            }
        }
        if (changed || fragmentAt(0)?.currentWeatherIcon == null) fragmentAt(0)?.requestWeather()
        WeatherUtil.getInstance().scheduleWeatherAlarm(this)
    }

    // ---- saved places ----

    /** Opens the place search; a chosen place becomes a new page. */
    fun showLocationSearch() {
        if (SavedLocationManager.loadSavedLocations().size >= MAX_LOCATIONS) {
            Toast.makeText(this, getString(R.string.weather_location_limit, MAX_LOCATIONS), Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = DialogLocationSearch()
        dialog.onLocationSelected = { lat, lon, name, fullName -> handleLocationAction(this, lat, lon, name, fullName) }
        dialog.show(supportFragmentManager, "DialogLocationSearch")
    }

    /** Adds a place (once) and shows its page; false when the list is full or holds it already. */
    fun addLocation(location: SavedLocation): Boolean {
        val list = ArrayList(SavedLocationManager.loadSavedLocations())
        if (list.size >= MAX_LOCATIONS) return false
        val existing = list.indexOfFirst { it.lat == location.lat && it.lon == location.lon }
        if (existing >= 0) {
            binding.containerWeather.setCurrentItem(existing + 1, false)
            return false
        }
        list.add(location)
        SavedLocationManager.saveLocations(list)
        weatherPagerAdapter?.updateLocations(list)
        updatePagingIndicator(binding.containerWeather.currentItem)
        binding.containerWeather.setCurrentItem(list.size, false)
        lifecycleScope.launch { sendLocationSearchEvent() }
        return true
    }

    /** Drops a saved place and its page. */
    fun removeLocation(location: SavedLocation) {
        val list = ArrayList(SavedLocationManager.loadSavedLocations())
        if (!list.removeAll { it.lat == location.lat && it.lon == location.lon }) return
        SavedLocationManager.saveLocations(list)
        if (SharedPreferenceManager.getString("SELECTED_LOCATION_NAME", null) == location.name) {
            SharedPreferenceManager.putString("SELECTED_LOCATION_NAME", "")
        }
        val current = binding.containerWeather.currentItem
        weatherPagerAdapter?.updateLocations(list)
        binding.containerWeather.setCurrentItem(minOf(current, list.size), false)
        updatePagingIndicator(binding.containerWeather.currentItem)
    }

    fun selectLocation(location: SavedLocation?) {
        val index = if (location == null) 0 else
            SavedLocationManager.loadSavedLocations().indexOfFirst { it.lat == location.lat && it.lon == location.lon } + 1
        if (index >= 0) binding.containerWeather.setCurrentItem(index, true)
    }

    /** The list of places under the name bar (device's place, saved places, add). */
    fun showLocationPopup(anchor: View) {
        try {
            lib.weather.main.dialog.CustomPopup(
                activity = this,
                lifecycleScope = lifecycleScope,
                anchorView = anchor,
                title = getString(R.string.weather_location_title),
                subtitle = viewModel.addressName ?: "",
                showCurrent = hasLocationPermission(),
                primaryAction = lib.page.core.MainActivityTask(this, 4),
                primaryListener = lib.page.core.MainActivityDispatcher(this, 8),
                secondaryAction = lib.page.core.MainActivityTask(this, 4),
                secondaryListener = lib.page.core.MainActivityDispatcher(this, 9),
                weatherLoader = { lat, lon -> viewModel.getWeatherForLocation(lat, lon) }
            ).showAsDropDown(anchor)
        } catch (e: Exception) {
            CLog.e("MainActivity", "popup: ${e.message}")
            showLocationSearch()
        }
    }

    fun setCurrentSelectedLocationName(name: String?) {
        SharedPreferenceManager.putString("SELECTED_LOCATION_NAME", name ?: "")
    }

    // ---- background, talk card, pager decorations ----

    /** The background of a weather icon (e.g. "10d"): the remote theme of that weather. */
    fun setWeatherBG(icon: String) {
        if (icon == currentBgIcon) return
        currentBgIcon = icon
        val isFaith = packageName.contains("bible") || packageName.contains("faith")
        lifecycleScope.launch { updateWeatherBackground(isFaith, icon) }
        val weatherId = currentWeatherFragment?.let { WeatherConnection.getDrawableResourceByName("m_$icon") } ?: 0
        if (weatherId == 0) CLog.d("MainActivity", "no drawable for $icon")
    }

    fun setBackgroundForAi(urls: List<String?>) {
        val list = ArrayList(urls.filterNotNull())
        if (list.isEmpty()) {
            fallbackToStaticImage()
            return
        }
        binding.imgBackground.visibility = View.GONE
        binding.rootBackground.visibility = View.VISIBLE
        if (list.size == 1) binding.rootBackground.setImageUrl(list[0]) else binding.rootBackground.setImageUrls(list)
    }

    fun applyKenBurnsState() {
        binding.rootBackground.visibility = View.VISIBLE
    }

    /** Static pictures in place of the animated ones (background and talk character). */
    fun fallbackToStaticImage() {
        binding.ssvTalkCharacter.visibility = View.GONE
        binding.imgTalkCharacter.visibility = View.VISIBLE
        rootDrawable?.let { binding.imgBackground.setImageDrawable(it) }
    }

    fun updateBubbleForPage(position: Int) {
        binding.bubbleLocationPermission.visibility =
            if (position == 0 && !hasLocationPermission()) View.VISIBLE else View.GONE
    }

    fun updatePagingIndicator(position: Int) {
        val count = weatherPagerAdapter?.itemCount ?: 1
        binding.pagingDotIndicator.visibility = if (count > 1) View.VISIBLE else View.GONE
        binding.pagingDotIndicator.setPageCount(count)
        binding.pagingDotIndicator.setCurrentPage(position)
    }

    fun refreshWeatherTalkForCurrentPage() {
        if (!WeatherApplication.weatherTalkEnable) return
        // Switched off in the settings: the card goes and no talk is fetched.
        if (!talkSwitchedOn()) {
            binding.fieldWeatherTalk.visibility = View.GONE
            return
        }
        val id = currentWeatherFragment?.let { fragment ->
            fragment.currentWeatherIcon?.let { SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null) }
        }
        viewModel.fetchWeatherTalk(id?.let { weatherIdOf(it) } ?: 0, forceRefresh = true)
    }

    private fun weatherIdOf(json: String): Int =
        runCatching { com.google.gson.Gson().fromJson(json, lib.page.core.weather.WeatherModel::class.java).weather.firstOrNull()?.id }
            .getOrNull() ?: 0

    fun onWeatherPageExpanded() {
        currentWeatherFragment?.let { if (it.mCurrentState != WeatherFragment.State.COLLAPSED && talkSwitchedOn()) binding.fieldWeatherTalk.visibility = View.VISIBLE }
    }

    fun updateCalendarEventsUI(events: List<CalendarEvent>) {
        binding.fieldCalendar.visibility = View.VISIBLE
        CalendarEventsViewBuilder.populateEvents(this, binding.calendarEventsContainer, events, isExpanded = false, emptyMessage = null)
    }

    /** The calendar talk (category 23) lists today's events, or asks for the permission. */
    fun setupCalendarInTalk() {
        binding.fieldBottomRow.visibility = View.GONE
        binding.fieldCalendar.visibility = View.VISIBLE
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            binding.fieldCalendarPermission.visibility = View.GONE
            viewModel.loadCalendarEvents(this)
        } else {
            binding.fieldCalendarPermission.visibility = View.VISIBLE
        }
    }

    /** Plays the character's animation of the talk's category. */
    fun startHourlyAnimation(talk: WeatherTalk) {
        spriteSheetJob?.cancel()
        val category = talk.category?.id ?: return
        spriteSheetJob = lifecycleScope.launch {
            playTalkAnimation(category * FRAMES_PER_CATEGORY, category * FRAMES_PER_CATEGORY + FRAMES_PER_CATEGORY - 1)
        }
    }

    // ---- the background settings' dialogs (WeatherBGActivity opens them here) ----

    private fun openBackgroundDialog(intent: Intent) {
        if (intent.getBooleanExtra("showBgSettingDialog", false)) showBgSettingDialog()
        if (intent.getBooleanExtra("showDialogColorPicker_FONT", false)) showDialogColorPicker()
    }

    /** The font colour of the background settings (THEME_COLOR; white, their default position 1, when none is stored) on the place name and every page's texts. */
    fun applyThemeColor() {
        binding.areaName.setTextColor(SharedPreferenceManager.getInt(0, "THEME_COLOR").takeIf { it != 0 } ?: android.graphics.Color.WHITE)
        for (page in 0 until (weatherPagerAdapter?.itemCount ?: 0)) fragmentAt(page)?.applyThemeColor()
    }

    /** The saved brightness (BG_REVERSE_OVERLAY_ALPHA, 100 = full) as the dark overlay over the background. */
    fun applyBgOverlayAlpha(brightness: Int) {
        binding.bgOverlay.alpha = (100 - brightness) / 100f
    }

    /** The brightness sheet over this screen's background: a move previews, save keeps it, cancel goes back to the saved value. */
    fun showBgSettingDialog() {
        BgSettingBottomSheet()
            .setOnAlphaChangedListener { applyBgOverlayAlpha(it) }
            .setOnCanceledListener { applyBgOverlayAlpha(SharedPreferenceManager.getInt(100, WeatherBGActivity.KEY_BG_OVERLAY_ALPHA)) }
            .setOnSavedListener { applyBgOverlayAlpha(it) }
            .setOnDismissedListener { backToBackgroundSettings() }
            .show(supportFragmentManager, BgSettingBottomSheet.TAG)
    }

    /** The font colour palette: a saved colour becomes the custom font theme (THEME_POS_CUSTOM). */
    fun showDialogColorPicker() {
        val picker = DialogColorPicker()
        picker.addListener({ }) { save ->
            val color = picker._binding?.colorPaletteView?.nowSelectColor
            if (save && color != null) {
                SharedPreferenceManager.putInt(WeatherBGActivity.THEME_POS, WeatherBGActivity.THEME_POS_CUSTOM)
                SharedPreferenceManager.putInt(WeatherBGActivity.CUSTOM_COLOR_SAVED, color)
                SharedPreferenceManager.putInt("THEME_COLOR", color)
            }
            backToBackgroundSettings()
        }
        picker.show(supportFragmentManager, "DialogColorPicker")
    }

    /** Back to the background settings, which read the stored values again. */
    private fun backToBackgroundSettings() {
        startActivity(Intent(this, WeatherBGActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    /** The AI content tutorial on the talk card, the first few times a talk shows; back is held while it plays. */
    private suspend fun showTalkTutorial() {
        val count = SharedPreferenceManager.getInt(0, AiChatActivity.AI_CONTENT_INTERPRETATION)
        if (count >= TALK_TUTORIAL_TIMES) return
        val composition = com.airbnb.lottie.LottieCompositionFactory.fromRawResSync(this, R.raw.ai_commentary).value ?: return
        val hold = MainActivityOnPreventBackPress()
        onBackPressedDispatcher.addCallback(this, hold)
        try {
            showTutorialLottie(composition, count)
        } finally {
            hold.remove()
        }
    }

    companion object {
        const val MAX_LOCATIONS = 10
        const val FRAMES_PER_CATEGORY = 24
        const val TALK_TUTORIAL_TIMES = 3
        private const val LOCATION_SHEET_TAG = "LocationBottomSheetDialog"

        /** The swipe hint: with several pages, the pager is dragged a fifth of a page towards the next and back. */
        @JvmStatic
        fun updateViewPager(activity: MainActivity, pager: ViewPager2) {
            if ((pager.adapter?.itemCount ?: 0) < 2 || pager.isFakeDragging || !pager.beginFakeDrag()) return
            val last = Ref.FloatRef()
            ValueAnimator.ofFloat(0f, pager.width / 5f, 0f).apply {
                duration = 1200
                addUpdateListener { onPagerAnimationUpdate(pager, last, it) }
                addListener(MainActivityPagingHintListener(pager))
                start()
            }
        }

        /** One frame of the swipe hint: drags by the step from the last value. */
        @JvmStatic
        fun onPagerAnimationUpdate(pager: ViewPager2, last: Ref.FloatRef, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            if (pager.isFakeDragging) pager.fakeDragBy(last.element - value)
            last.element = value
        }

        /** Play Store page of the app. */
        @JvmStatic
        fun requestNewVersion(context: MainActivity) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        }

        /** Fetches the page on screen again. */
        @JvmStatic
        fun requestData(context: MainActivity) {
            context.currentWeatherFragment?.let { WeatherFragment.handleRefresh(it) }
        }

        @JvmStatic
        fun restartByMenu(context: MainActivity) {
            context.recreate()
        }

        /** Keeps the ongoing weather notification service running. */
        @JvmStatic
        fun aliveReg(context: MainActivity) {
            AppManager.startScreenService()
        }

        /** Back to the device's location, taken again. */
        @JvmStatic
        fun refreshData(context: MainActivity) {
            context.binding.containerWeather.setCurrentItem(0, true)
            context.requestLocation()
        }

        @JvmStatic
        fun requestPageAssistant(context: MainActivity) {
            context.lifecycleScope.launch { context.openAiCounselOrChat() }
        }

        @JvmStatic
        fun updateAiTalkContentState(context: MainActivity) {
            context.refreshWeatherTalkForCurrentPage()
        }

        @JvmStatic
        fun onTextResult(activity: MainActivity, text: String) {
            activity.binding.areaName.text = text
        }

        @JvmStatic
        fun onTextSelected(activity: MainActivity, text: String) {
            activity.setCurrentSelectedLocationName(text)
        }

        @JvmStatic
        fun onMenuButtonClick(activity: MainActivity, view: View) = onSettingsButtonClick(activity, view)

        @JvmStatic
        fun onBackButtonClick(activity: MainActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** The talk card on or off. */
        @JvmStatic
        fun onToggleChanged(activity: MainActivity, enabled: Boolean) {
            WeatherApplication.weatherTalkEnable = enabled
            SharedPreferenceManager.putBoolean("WEATHER_USER_SETTING_TALK", enabled)
            if (enabled) activity.refreshWeatherTalkForCurrentPage() else activity.binding.fieldWeatherTalk.visibility = View.GONE
        }

        @JvmStatic
        fun onTextChanged(activity: MainActivity, text: String) {
            activity.binding.textTooltipMessage1.text = text
        }

        @JvmStatic
        fun onTextSubmitted(activity: MainActivity, text: String) {
            if (text.isNotBlank()) activity.showLocationSearch()
        }

        @JvmStatic
        fun onItemSelected(activity: MainActivity, position: Int) {
            activity.binding.containerWeather.setCurrentItem(position, true)
        }

        @JvmStatic
        fun onLocationSelected(activity: MainActivity, location: SavedLocation?) {
            activity.selectLocation(location)
        }

        @JvmStatic
        fun onLocationRemoved(activity: MainActivity, location: SavedLocation) {
            activity.removeLocation(location)
        }

        @JvmStatic
        fun onPageSelected(activity: MainActivity, position: Int) = onItemSelected(activity, position)

        @JvmStatic
        fun onSettingsButtonClick(activity: MainActivity, view: View) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }

        /** Shares the weather on screen as text. */
        @JvmStatic
        fun onShareButtonClick(activity: MainActivity, view: View) {
            val fragment = activity.currentWeatherFragment
            val text = listOfNotNull(
                activity.binding.areaName.text?.toString(),
                fragment?._binding?.let { "${it.crrTemp.text}${it.temSymbol.text} ${it.weatherDesc.text}" }
            ).joinToString(" ")
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }

        @JvmStatic
        fun onRefreshButtonClick(activity: MainActivity, view: View) {
            activity.isClickedRefreshBtn = true
            requestData(activity)
        }

        @JvmStatic
        fun onAddButtonClick(activity: MainActivity, view: View) = activity.showLocationSearch()

        @JvmStatic
        fun onEditButtonClick(activity: MainActivity, view: View) = activity.showLocationPopup(view)

        @JvmStatic
        fun onSearchButtonClick(activity: MainActivity, view: View) = activity.showLocationSearch()

        @JvmStatic
        fun onCloseButtonClick(activity: MainActivity, view: View) {
            (activity.supportFragmentManager.findFragmentByTag("DialogLocationSearch") as? DialogLocationSearch)?.dismissAllowingStateLoss()
        }

        /** Location settings are on: take the location again. */
        @JvmStatic
        fun onLocationSettingsResponse(activity: MainActivity, response: LocationSettingsResponse) {
            activity.requestLocation()
        }

        /**
         * The location permission answer. Refused: page 0 keeps LAST_LOCATION, or shows the sample
         * place when there is none.
         */
        @JvmStatic
        fun onPermissionResult(activity: MainActivity, granted: Boolean) {
            if (granted) {
                activity.requestLocation()
                return
            }
            activity.binding.imgNoGps.visibility = View.VISIBLE
            val last = SharedPreferenceManager.getString("LAST_LOCATION", null)
            if (last == null) {
                activity.onDeviceLocation(SAMPLE_LAT, SAMPLE_LON)
            } else {
                activity.fragmentAt(0)?.requestWeather()
            }
        }

        @JvmStatic
        fun onSecondLauncherResult(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) activity.requestLocation()
        }

        @JvmStatic
        fun onThirdLauncherResult(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) activity.refreshWeatherTalkForCurrentPage()
        }

        /**
         * Back from the background screen, whatever its result (its photo editor ends it with RESULT_CANCELED): the font
         * colour and the background chosen there.
         */
        @JvmStatic
        fun onDefaultLauncherResult(activity: MainActivity, result: ActivityResult) {
            activity.applyThemeColor()
            activity.currentBgIcon = null
            activity.currentWeatherFragment?.currentWeatherIcon?.let { activity.setWeatherBG(it) }
        }

        @JvmStatic
        fun onTaskFailure(activity: MainActivity, e: Exception) {
            CLog.e("MainActivity", "task failed: ${e.message}")
            onPermissionResult(activity, false)
        }

        @JvmStatic
        fun onFirstViewClick(activity: MainActivity, view: View) = activity.showLocationPopup(view)

        @JvmStatic
        fun onSecondViewClick(activity: MainActivity, view: View) = onSettingsButtonClick(activity, view)

        @JvmStatic
        fun onThirdViewClick(activity: MainActivity, view: View) {
            activity.lifecycleScope.launch { activity.openAiCounselOrChat() }
        }

        @JvmStatic
        fun onFourthViewClick(activity: MainActivity, view: View) {
            val fragment = activity.currentWeatherFragment ?: return
            activity.lifecycleScope.launch { openWeatherTalk(activity, fragment) }
        }

        @JvmStatic
        fun onFifthViewClick(activity: MainActivity, view: View) {
            activity.requestLocation()
        }

        /** Touches on the talk card: a press selects it; the card never takes the scroll. */
        @JvmStatic
        fun handleTouch(activity: MainActivity, view: View, event: MotionEvent): Boolean {
            view.isSelected = event.action == MotionEvent.ACTION_DOWN
            return false
        }

        @JvmStatic
        fun interceptTouch(activity: MainActivity, view: View, event: MotionEvent): Boolean =
            event.action == MotionEvent.ACTION_MOVE && activity.binding.fieldWeatherTalk.isSelected

        /** A briefing question from another screen goes to the AI chat. */
        @JvmStatic
        fun handleActivityAction(main: MainActivity, activity: Activity, question: String, title: String, summary: String): Any =
            WeatherFragment.onBriefingQuestionAsked(activity, question, title, summary)

        /** A place chosen in the search dialog. */
        @JvmStatic
        fun handleLocationAction(main: MainActivity, lat: Double, lon: Double, name: String, fullName: String): Any {
            if (!main.addLocation(SavedLocation(name, lat, lon, fullName))) {
                Toast.makeText(main, main.getString(R.string.weather_location_not_added), Toast.LENGTH_SHORT).show()
            }
            return Unit
        }

        @JvmStatic
        fun onSavedLocationClicked(location: SavedLocation, activity: MainActivity, dialog: Dialog, view: View) {
            dialog.dismiss()
            activity.selectLocation(location)
        }

        /** Sample place shown while the location cannot be had (the WeatherActivity default). */
        const val SAMPLE_LAT = 21.280693
        const val SAMPLE_LON = -157.834549
    }
}
