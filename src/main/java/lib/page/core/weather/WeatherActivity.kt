/*
 * Shows a current-weather screen that hosts a CurrentWeatherFragment and picks the location that
 * feeds it: the device location when location permission is granted, otherwise a geo-IP lookup,
 * otherwise sample coordinates. Location results arrive as EventBus events, and their handlers
 * store lat/lon, reverse-geocode a street name into the header and switch between the skip and
 * check buttons. Permission requests share one multi-permission launcher, with a denial counter in
 * preferences that decides between the system prompt, a toast, app settings or a custom dialog.
 * onResume adds an overlay-restriction panel, first-run guides and a once-per-day delivery
 * refresh. Closing goes through completeWithAd, and finish() stores the next delivery time and
 * returns RESULT_OK.
 */
package lib.page.core.weather

import android.Manifest
import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import lib.page.core.AndroidCompatHelper2
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.StringHelpers
import lib.page.core.R
import lib.page.core.databinding.ActivityWeatherBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.onThrottleClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherActivity : BaseActivity2() {
    /**
     * True only when the screen was opened from the box and the "is_box_preload" preference is
     * false. Together with fromBox it picks the same ad placement in initView (preload) and
     * completeWithAd (show).
     */
    var afterAd = false
    var fromBox = false
    /**
     * Kept so the CallPermissionLocationEvent handler can dismiss the dialog once the system
     * prompt is launched.
     */
    var permissionDialog: DialogLocationPermission? = null

    lateinit var binding: ActivityWeatherBinding
    val PERMISSION_TAG = "LOCATION_PERMISSION_FRAGMENT"
    val WEATHER_TAG = "WEATHER_FRAGMENT"

    /**
     * Read by refreshWeather to choose between asking for permission and requesting a fresh device
     * location. -1 means sample coordinates, 0 means geo-IP and 1 means device location. It starts
     * as sample until onCreate or an event sets it.
     */
    var locationType = -1
    val TYPE_SAMPLE = -1
    val TYPE_GEO_IP = 0
    val TYPE_GPS = 1

    /**
     * The callback checks fine location first, then coarse. Either grant shows the weather
     * fragment, requests a location and rebuilds the view. The launcher is only launched when
     * SDK_INT is above N, and getOrDefault on the result map needs API 24, which the annotation
     * records.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    false
                )
            ) {
                showCurrentWeather()
                LocationUtils.getLocation(this)
                EventLogger.sendEventLog("granted_permission_location")
                initView()
            } else if (permissions.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    false
                )
            ) {
                // Only approximate location access granted.
                showCurrentWeather()
                LocationUtils.getLocation(this)
                EventLogger.sendEventLog("granted_permission_location")
                initView()
            } else {
                // Each denial bumps a stored counter. Trace: count 0 stores 1 and toasts, count 1
                // stores 2 and toasts, and from count 2 on the app-details settings screen opens
                // instead. The same counter makes the PermissionLocationEvent handler show the
                // custom dialog.
                val count = SharedPreferenceManager.getInt(0, "DENIED_LOCATION_PERMISSION")
                if (count < 2) {
                    SharedPreferenceManager.putInt("DENIED_LOCATION_PERMISSION", count + 1)
                    Toast.makeText(this, getString(R.string.new_weather_permision), Toast.LENGTH_SHORT).show()
                    EventLogger.sendEventLog("denied_permission_location")
                } else {
                    CLog.d("JDOE_WEATHER", "PERMISSION 거절했음")
                    // The intent opens this app's own details page, because the package URI comes
                    // from the application context. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS
                    // keep the settings screen out of this task's back stack and out of recents.
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", BaseApplication2.getAppContext().packageName, null)
                            addCategory(Intent.CATEGORY_DEFAULT)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        }
                    startActivity(intent)
                }

            }
        }
    /**
     * Both stay -1.0 until one of the three location events arrives. Each event overwrites them
     * and passes them to getAddress.
     */
    var lon = -1.0
    var lat = -1.0

    var themeColor = -1
    var checkBoxRes = -1
    /**
     * The preference key that both completion buttons reset to 0.
     */
    var typeName = "weather_delivery_count"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather)

        // -1 marks the unit setting as unset, so the value from LocationUtils.getTempType() is
        // written only on the first launch and a user's later choice is kept.
        if (SharedPreferenceManager.getInt(-1, "WEATHER_USER_SETTING_IS_CELSIUS") == -1) {
            SharedPreferenceManager.putInt("WEATHER_USER_SETTING_IS_CELSIUS", LocationUtils.getTempType())
        }

        val isLocationPermitted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isCoarseLocationPermitted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // With fine or coarse permission the fragment is created with no coordinates and
        // locationType becomes GPS. The device location itself arrives later as a LocationEvent.
        if (isLocationPermitted || isCoarseLocationPermitted) {
            locationType = TYPE_GPS
            showCurrentWeather()
        } else {
            // Without permission the location is looked up by IP. Every outcome of the callback
            // ends in exactly one showCurrentWeather variant plus a matching location event.
            val service =
                WeatherConnection.getConn().create<WeatherConnection.OpenWeatherService>(WeatherConnection.OpenWeatherService::class.java)
            val call = service.getGeoIp()
            call.enqueue(object : Callback<IpApiModel> {
                override fun onFailure(call: Call<IpApiModel>, t: Throwable) {
                    // Sample coordinates from openAdConfig are used when the config exists. The
                    // return inside let leaves onFailure, so the hardcoded coordinates below apply
                    // only when the config is null.
                    openAdConfig?.let {
                        EventBus.getDefault().post(SampleLocationEvent(it.weatherSampleLat, it.weatherSampleLon))
                        showCurrentWeather(it.weatherSampleLat, it.weatherSampleLon)
                        return
                    }
                    //기본값 하와이
                    EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                    showCurrentWeather(21.280693, -157.834549)
                }

                override fun onResponse(call: Call<IpApiModel>, response: Response<IpApiModel>) {
                    val geoData = response.body()
                    // The lookup counts only when a body was parsed and its status is "success".
                    // An HTTP error or any other status falls through to the sample coordinates.
                    if (geoData != null && geoData.status == "success") {
                        EventLogger.sendEventLog("weather_get_geoIp")
                        // The event drives the header and the buttons through
                        // getLocationEvent(GeoIpLocationEvent). showCurrentWeatherGeoIp then marks
                        // locationType as geo-IP and adds the fragment.
                        EventBus.getDefault().post(GeoIpLocationEvent(geoData.lat, geoData.lon))
                        showCurrentWeatherGeoIp(geoData.lat, geoData.lon)
                    } else {
                        //기본값 설정
                        openAdConfig?.let {
                            EventBus.getDefault().post(SampleLocationEvent(it.weatherSampleLat, it.weatherSampleLon))
                            showCurrentWeather(it.weatherSampleLat, it.weatherSampleLon)
                            return
                        }
                        //기본값 하와이
                        EventBus.getDefault().post(SampleLocationEvent(21.280693, -157.834549))
                        showCurrentWeather(21.280693, -157.834549)
                    }
                }

            })
        }

        fromBox = intent.getBooleanExtra("from_box", false)
        // Example: from_box=true with is_box_preload=false gives afterAd=true. from_box=true with
        // the preference missing gives false, because it defaults to true.
        afterAd = fromBox && !SharedPreferenceManager.getBoolean("is_box_preload", true)
        initView()

        // A launch without isDelivery (an icon tap) requests the device location at once. Delivery
        // launches leave that to the once-per-day check in onResume.
        intent?.let { intent ->
            if (!intent.getBooleanExtra("isDelivery", false)) {
                CLog.d("JDOE_WEATHER", "ICON_CLICK")
                LocationUtils.getLocation(this)
            }
            
            // -1 is the "not supplied" sentinel for each styling extra. themeColor and checkBoxRes
            // are stored for the settings dialog in initView.
            if (intent.getIntExtra("bg_color", -1) != -1) {
                binding.fieldRoot.setBackgroundColor(intent.getIntExtra("bg_color", -1))
            }
            if (intent.getIntExtra("btn_bg_res", -1) != -1) {
                binding.btnPrayCheck.setBackgroundResource(intent.getIntExtra("btn_bg_res", -1))
            }
            themeColor = intent.getIntExtra("theme_color", -1)
            checkBoxRes = intent.getIntExtra("checkbox_res", -1)
        }

        // When a theme is supplied, the bottom gradient is repainted from a half-transparent to an
        // opaque #323232. This happens only if the view's background is a GradientDrawable.
        if(themeColor != -1) {
            val gradientBackground = binding.bottomGradient.background
            if (gradientBackground is GradientDrawable) {
                val colors = IntArray(2)
                val colorInt = Color.parseColor("#323232") // Original color
                colors[0] = Color.argb(128, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)) // Half transparent
                colors[1] = colorInt
                gradientBackground.colors = colors
            }
        }
    }

    /**
     * Called from onCreate and again after each permission grant. Each call preloads the ad
     * placement again and replaces the click handlers, so repeated calls do not stack listeners.
     */
    fun initView() {
        if (afterAd) {
            preloadAd("delivery_after_box")
        } else if (!fromBox) {
            preloadAd("delivery_weather_complete")
        }

        // The delivery time shown falls back from the saved interval time to DEFAULT_WEATHER_TIME,
        // then to "09:00".
        val defaultTime = SharedPreferenceManager.getString("DEFAULT_WEATHER_TIME", "09:00")
        val selectedTime = SharedPreferenceManager.getString(
            DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME,
            defaultTime
        )
        binding.textWeatherDelivery.text = selectedTime
        // The skip and check buttons do the same work and differ only in the logged event. Which
        // one is visible is decided by the location event handlers.
        binding.btnPraySkip.onThrottleClick {
            SharedPreferenceManager.putInt(typeName, 0)
            EventLogger.sendEventLog("weather_sample_complete")
            completeWithAd()
        }
        binding.btnPrayCheck.onThrottleClick {
            SharedPreferenceManager.putInt(typeName, 0)
            EventLogger.sendEventLog("weather_user_complete")
            completeWithAd()
        }
        binding.btnWeatherDelivery.onThrottleClick {
            val dialog = DialogWeatherSettingCore(this)
            // The dialog reports a newly chosen time so the label stays in sync without reading
            // preferences again.
            dialog.onTimeChangedToWeather = { result ->
                binding.textWeatherDelivery.text = result
            }
            if (themeColor != -1) {
                dialog.setThemeColor(themeColor)
                dialog.setCheckboxRes(checkBoxRes)
            }
            dialog.show()
        }
        // Pressing refresh turns the location guide off for good through LOCATION_GUIDE_VISIBLE
        // before dispatching by locationType.
        binding.btnWeatherRefresh.onThrottleClick {
            EventLogger.sendEventLog("weather_press_addr")
            SharedPreferenceManager.putBoolean("LOCATION_GUIDE_VISIBLE", false)
            binding.locationGuide1.visibility = View.GONE
            binding.locationGuidePointer.visibility = View.GONE
            refreshWeather()
        }

        binding.fieldRoot.updateBannerBottom(binding.adView.root.id, binding.fieldContent.id)
    }

    override fun onResume() {
        super.onResume()
        //permission check
        if (!Utils.hasOverlay(this)) {
            if(!SharedPreferenceManager.getBoolean("ONETIME_FREE_PASS", false)) {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(WeatherActivity::class.java.name, overlay = true)
                }
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    SharedPreferenceManager.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(WeatherActivity::class.java.name, overlay = true)
                }
            }else {
                SharedPreferenceManager.putBoolean("ONETIME_FREE_PASS", false)
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }

        // Restores the street name cached by getAddress, so the header has text before a new
        // geocode finishes.
        val crrAddr = SharedPreferenceManager.getString("CRR_ADDRESS", null)
        crrAddr?.let {
            binding.areaName.text = crrAddr
        }

        // Guides and the delivery refresh run only while the screen is on.
        if (Utils.isScreenOn(this)) {
            val isLocationPermitted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val isCoarseLocationPermitted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            showGuide(isLocationPermitted || isCoarseLocationPermitted)
            CLog.d("JDOE_WEATHER", "onResume!!")
            val intent = intent
            intent?.let {
                val isDelivery = it.getBooleanExtra("isDelivery", false)
                // Because of short-circuiting, checkLocationPermission (which may add the
                // fragment) runs only for non-delivery launches. For those it returns true only
                // when permission is held.
                if (isDelivery || checkLocationPermission()) {
                    val sdf = SimpleDateFormat("yyyyMMdd")
                    val today = StringHelpers.formatCurrentDate(sdf)
                    val deliveryToday = SharedPreferenceManager.getString("DELIVERY_WEATHER_DATE", null)
                    CLog.d("JDOE_WEATHER", "DILIVERY_TODAY :: $today :: $deliveryToday")
                    // Limits the automatic refresh to once per calendar day. If the stored
                    // yyyyMMdd string equals today's, nothing happens. Otherwise, with permission,
                    // the fragment is shown, today is stored and a location is requested.
                    if ((isLocationPermitted || isCoarseLocationPermitted) && (deliveryToday == null || deliveryToday != today)) {
                        showCurrentWeather()
                        SharedPreferenceManager.putString("DELIVERY_WEATHER_DATE", today)
                        LocationUtils.getLocation(this)
                    }
                }
            }
        }
    }

    /**
     * Has a side effect: for non-delivery intents with fine or coarse permission it adds the
     * weather fragment before returning true. Delivery intents or missing permission return false
     * with no change.
     */
    fun checkLocationPermission(): Boolean {
        intent?.let {
            if (!it.getBooleanExtra("isDelivery", false)) {
                val isLocationPermitted = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                val isCoarseLocationPermitted = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                if (isLocationPermitted || isCoarseLocationPermitted) {
                    showCurrentWeather()
                    return true
                }
            }
        }
        return false
    }

    /**
     * The body is empty and super is not called, so the back key does not close this screen.
     * Leaving goes through completeWithAd and finish.
     */
    @Deprecated("")
    override fun onBackPressed() {
    }

    /**
     * The branches mirror the preload choice in initView: after-box ad, weather-complete ad, or a
     * plain finish for box launches without afterAd. The ad variants call finish from their
     * completion callback.
     */
    private fun completeWithAd() {
        if (afterAd) {
            showNativeAd("delivery_after_box") { finish() }
        } else if (!fromBox) {
            showNativeAd("delivery_weather_complete") { finish() }
        } else {
            finish()
        }
    }

    /**
     * For delivery launches, computes the next arrival time as tomorrow's date joined with the
     * saved delivery time. Example: tomorrow's yyyy-MM-dd plus " 09:00", parsed with the minute
     * pattern to epoch milliseconds. If no time is stored, the string ends in "null", parse
     * throws, and the exception is only recorded.
     */
    override fun finish() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        // Adding 24 hours rather than one calendar day.
        calendar.add(Calendar.HOUR_OF_DAY, 24)
        val tomorrow = calendar.time

        val defaultTime = SharedPreferenceManager.getString("DEFAULT_WEATHER_TIME", null)
        val time = SharedPreferenceManager.getString(DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME, defaultTime)
        if (intent.getBooleanExtra("isDelivery", false)) {
            try {
                val dateString = sdfDate.format(tomorrow) + " " + time
                SharedPreferenceManager.putLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, sdf.parse(dateString).time)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        // setResult must run before super.finish for the caller to receive RESULT_OK with
        // delivery_done.
        val uiRefresh = Intent()
        uiRefresh.putExtra("delivery_done", true)
        setResult(RESULT_OK, uiRefresh)
        super.finish()

    }

    /**
     * Reverse-geocodes up to 10 candidates and uses the first one with a non-empty thoroughfare.
     * It shows that name in the header and caches it as CRR_ADDRESS for onResume. Any Exception is
     * caught, leaving the current header as it is.
     */
    fun getAddress(lat: Double, lon: Double) {
        try {
            BaseApplication2.getAppContext().let {
                val geoCoder = Geocoder(it, LocationUtils.getLocale(it))
                // From API 33 the listener form is used. Its callback is not tied to the UI
                // thread, so the view update goes through runOnUiThread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AndroidCompatHelper2.getFromLocationTen(geoCoder, lat, lon, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            if (addresses.size == 0) {
                                return
                            }
                            // Iterates over a copy of the list, stopping at the first address with
                            // a thoroughfare. If none has one, nothing changes.
                            for (address in addresses.toList()) {
                                CLog.d("JDOE_WEATHER", "ADDR1 :: " + address.getAddressLine(0))
                                if (address.thoroughfare != null && address.thoroughfare.isNotEmpty()) {
                                    runOnUiThread {
                                        binding.areaName.text = address.thoroughfare
                                    }
                                    SharedPreferenceManager.putString("CRR_ADDRESS", address.thoroughfare)
                                    break
                                }
                            }
                        }
                    })
                } else {
                    // Before API 33 the call returns the list directly. A null or empty result
                    // leaves the header as it is.
                    var addrList = geoCoder.getFromLocation(lat, lon, 10)
                    if (addrList == null || addrList.size == 0) {
                        return
                    }
                    for (address in addrList.toList()) {
                        if (address.thoroughfare != null && address.thoroughfare.isNotEmpty()) {
                            CLog.d("JDOE_WEATHER", "ADDR2 :: " + address.thoroughfare)
                            runOnUiThread {
                                binding.areaName.text = address.thoroughfare
                            }
                            SharedPreferenceManager.putString("CRR_ADDRESS", address.thoroughfare)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only requests a device location. The result comes back as a LocationEvent handled by
     * getLocationEvent.
     */
    fun getInterstitialAd() {
        LocationUtils.getLocation(this)
    }

    /**
     * Sample and geo-IP modes have no device fix, so refresh turns into a permission request
     * through the PermissionLocationEvent handler. GPS mode requests a new location instead.
     */
    fun refreshWeather() {
        CLog.d("JDOE_WEATHER", "REFRESH_CLICK!! :: $locationType")
        if (locationType == TYPE_SAMPLE || locationType == TYPE_GEO_IP) {
            EventLogger.sendEventLog("weather_press_permission_refresh")
            EventBus.getDefault().post(PermissionLocationEvent())
        } else {
            EventLogger.sendEventLog("weather_refresh_gps")
            getInterstitialAd()
        }
    }

    /**
     * The fragment is added only when none is tagged WEATHER_TAG, so the first variant to run wins
     * and later calls with other sources keep it. commitAllowingStateLoss lets the network
     * callbacks commit even after state was saved. This variant leaves locationType unchanged.
     */
    fun showCurrentWeather() {
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            val weatherFragment: Fragment = CurrentWeatherFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_weather, weatherFragment, WEATHER_TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Sets the geo-IP mode before the fragment check, so locationType changes even when a fragment
     * already exists.
     */
    fun showCurrentWeatherGeoIp(lat: Double, lon: Double) {
        locationType = TYPE_GEO_IP
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            val weatherFragment: Fragment = CurrentWeatherFragment.newInstanceGeoIp(lat, lon)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_weather, weatherFragment, WEATHER_TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Launches the system prompt directly, whatever the denial count, then closes the custom
     * dialog if one is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLocationPermission(arg: CallPermissionLocationEvent) {
        // The check is strictly greater than N, so on API 24 itself nothing is launched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
        permissionDialog?.dismiss()
    }

    /**
     * Below two recorded denials it asks the system. From two on, it shows the custom dialog,
     * whose allow button launches the same request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLocationPermission(arg: PermissionLocationEvent) {
        val count = SharedPreferenceManager.getInt(0, "DENIED_LOCATION_PERMISSION")
        if (count < 2) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Stores the dialog in permissionDialog so it can be dismissed later. If launching the request
     * throws ActivityNotFoundException, the allow button falls back to the application settings
     * list.
     */
    fun showPermissionDialog(){
        permissionDialog = DialogLocationPermission(this).also {
            it.onClickAllowBtn = {
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        locationPermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    startActivity(Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"))
                }
            }
        }.apply {
            show()
        }
    }

    /**
     * Used for both the openAdConfig and hardcoded coordinates. It sets sample mode, so refresh
     * later asks for permission.
     */
    fun showCurrentWeather(lat: Double, lon: Double) {
        locationType = TYPE_SAMPLE
        if (supportFragmentManager.findFragmentByTag(WEATHER_TAG) == null) {
            val weatherFragment: Fragment = CurrentWeatherFragment.newInstanceSample(lat, lon)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_weather, weatherFragment, WEATHER_TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Posted by the guide timer in showGuide. It hides the setting guide after its 3-second
     * display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHideEvent(event: CurrentWeatherFragment.GuideHideEvent) {
        CLog.d("JDOE_WEATHER", "HIDE_GUIDE")
        binding.settingGuide1.visibility = View.GONE
        binding.settingGuidePointer.visibility = View.GONE
    }

    /**
     * A real device fix switches to GPS mode and shows the check button in place of the skip and
     * permission buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: LocationEvent) {
        locationType = TYPE_GPS
        lon = event.longitude
        lat = event.latitude
        getAddress(lat, lon)
        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_user_location_delivery")
        } else {
            EventLogger.sendEventLog("weather_user_location_icon")
        }
        binding.btnPraySkip.visibility = View.GONE
        binding.btnPrayCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.visibility = View.GONE
    }

    /**
     * Sample coordinates show the skip button plus a permission button that posts
     * PermissionLocationEvent. Unlike the other two handlers, this one leaves locationType to
     * showCurrentWeather(lat, lon).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: SampleLocationEvent) {
        lon = event.longitude
        lat = event.latitude
        getAddress(lat, lon)
        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_sample_location_delivery")
        } else {
            EventLogger.sendEventLog("weather_sample_location_icon")
        }
        binding.btnPraySkip.visibility = View.VISIBLE
        binding.btnPrayCheck.visibility = View.GONE
        binding.btnPermissionCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.onThrottleClick {
            EventLogger.sendEventLog("weather_press_sample_bottom_btn")
            EventBus.getDefault().post(PermissionLocationEvent())
        }
    }

    /**
     * Geo-IP coordinates count as a real location for the buttons, like GPS, but the logged events
     * are the sample ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: GeoIpLocationEvent) {
        lon = event.longitude
        lat = event.latitude
        getAddress(lat, lon)
        if (intent.getBooleanExtra("isDelivery", false)) {
            EventLogger.sendEventLog("weather_sample_location_delivery")
        } else {
            EventLogger.sendEventLog("weather_sample_location_icon")
        }
        binding.btnPraySkip.visibility = View.GONE
        binding.btnPrayCheck.visibility = View.VISIBLE
        binding.btnPermissionCheck.visibility = View.GONE
    }

    /**
     * On the first run only, plays the refresh animation, then shows the setting guide for 3
     * seconds. After that it shows the location guide if permission is missing, or turns that
     * guide off. Later runs skip straight to that last step.
     */
    fun showGuide(hasPermission: Boolean) {
        if (SharedPreferenceManager.getBoolean("FIRST_LOCATION_RECV2", true)) {
            SharedPreferenceManager.putBoolean("FIRST_LOCATION_RECV2", false)
            binding.refreshGuideLayout.visibility = View.VISIBLE
            // A repeat count of 4 plays the animation 5 times before onAnimationEnd.
            binding.refreshAnimation.repeatCount = 4
            binding.refreshAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.refreshGuideLayout.visibility = View.GONE
                    binding.settingGuide1.visibility = View.VISIBLE
                    binding.settingGuidePointer.visibility = View.VISIBLE
                    // TimerTask runs on the timer's own thread. So it cancels its timer, posts the
                    // hide event for the main-thread subscriber, and moves view work onto
                    // runOnUiThread.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            EventBus.getDefault().post(CurrentWeatherFragment.GuideHideEvent())
                            if (!hasPermission) {
                                runOnUiThread { showLocationGuide(hasPermission) }
                            } else {
                                SharedPreferenceManager.putBoolean("LOCATION_GUIDE_VISIBLE", false)
                            }
                        }
                    }, 3000)
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.refreshGuideLayout.visibility = View.GONE
                    binding.settingGuide1.visibility = View.VISIBLE
                    binding.settingGuidePointer.visibility = View.VISIBLE
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            EventBus.getDefault().post(CurrentWeatherFragment.GuideHideEvent())
                            if (!hasPermission) {
                                runOnUiThread { showLocationGuide(hasPermission) }
                            } else {
                                SharedPreferenceManager.putBoolean("LOCATION_GUIDE_VISIBLE", false)
                            }
                        }
                    }, 3000)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Tapping the guide cancels the animation, which takes the onAnimationCancel path with
            // the same follow-up.
            binding.refreshGuideLayout.onThrottleClick {
                binding.refreshAnimation.cancelAnimation()
            }
            binding.refreshAnimation.playAnimation()
        } else if (!hasPermission) {
            showLocationGuide(hasPermission)
        } else {
            SharedPreferenceManager.putBoolean("LOCATION_GUIDE_VISIBLE", false)
        }
    }

    /**
     * The first call stamps LOCATION_DENIED, and the guide is shown only within 10 days of that
     * stamp. Example: on day 3 the guide is visible; after day 10 the flag is cleared. The `||
     * !hasPermission` lets a missing permission re-enter even after the flag was cleared, but the
     * date still ends the display.
     */
    fun showLocationGuide(hasPermission: Boolean) {
        if (SharedPreferenceManager.getBoolean(
                "LOCATION_GUIDE_VISIBLE",
                true
            ) || !hasPermission
        ) {
            val dateString = SharedPreferenceManager.getLong("LOCATION_DENIED", -1L)
            val curDate: Long
            if (dateString == -1L) {
                curDate = System.currentTimeMillis()
                SharedPreferenceManager.putLong("LOCATION_DENIED", curDate)
            } else {
                curDate = dateString
            }
            val now = System.currentTimeMillis()
            // 1000 × 60 × 60 × 24 × 10 = 864,000,000 ms, which is ten days.
            if (now - curDate < 1000L * 60L * 60L * 24L * 10L) {
                SharedPreferenceManager.putBoolean("LOCATION_GUIDE_VISIBLE", true)
                binding.locationGuide1.visibility = View.VISIBLE
                binding.locationGuidePointer.visibility = View.VISIBLE
            } else {
                SharedPreferenceManager.putBoolean("LOCATION_GUIDE_VISIBLE", false)
            }
        }
    }
}
