/*
 * Checks the settings' unit row against a real main screen under Robolectric. The main screen
 * opens with a GPS fix preset and waits until its first page shows a temperature and the hourly
 * forecast is cached. The test then compares that text with the cached current temperature.
 * Tapping the row in a SettingActivity built from the main screen's own intent flips the stored
 * integer between 0 and 1. Resuming the main screen must then bring its temperature and daily high
 * to Fahrenheit and back. A second test taps the row and three of its texts in turn.
 */
package lib.weather.setting

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import kotlin.math.roundToInt
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.WeatherModel
import lib.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The °C/°F row of the settings, opened from the main screen: each tap flips the stored unit, and
 * the main screen's temperatures (the day's high too) follow it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class SettingUnitToggleTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The default preference file of SharedPreferenceManager's context; the test reads the app's
     * cached weather JSON there and writes its setup values to it.
     */
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    @Before
    fun setUp() {
        // commit() writes at once, so the cleared file, the seen tutorial and unit 0 are in place
        // before any activity starts; as the assertions read it, 0 is Celsius and 1 Fahrenheit.
        prefs().edit().clear().putBoolean("IS_SAW_TUTORIAL", true).putInt("WEATHER_USER_SETTING_IS_CELSIUS", 0).commit()
        // Location permissions are granted so the main screen may use the fix set in mainScreen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Polls in real time for up to 20 s, running the main looper and sleeping 20 ms between checks
     * so work on other threads can post back; past the limit it fails with the given text.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @org.junit.After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The main screen at the device's place; the temperature its page shows. */
    private fun mainScreen(): Pair<MainActivity, String> {
        // Built but not yet set up, so the last known location is in place before the activity is
        // created.
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { opened += it }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4168; longitude = -3.7038; time = System.currentTimeMillis() }
        shadowOf(controller.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val main = controller.setup().get()
        // Both the first page's current temperature and the cached hourly forecast must exist
        // before the test goes on.
        waitUntil("the page's weather") {
            main.fragmentAt(0)?._binding?.crrTemp?.text?.isNotEmpty() == true && prefs().getString("CURRENT_H_FORECAST_INFO", null) != null
        }
        return main to main.fragmentAt(0)!!._binding!!.crrTemp.text.toString()
    }

    @Test
    fun unitRowSwitchesShownTemperatures() {
        val (main, celsius) = mainScreen()
        // The current temperature as cached, parsed from the stored JSON into WeatherModel.
        val stored = Gson().fromJson(prefs().getString("CURRENT_WEATHER_INFO", null), WeatherModel::class.java).main.temp
        // The page shows that value rounded: 21.6 would read "22".
        assertEquals(stored.roundToInt().toString(), celsius)
        // The lambdas read the text anew on each call, since the page redraws after the unit
        // changes.
        val shown = { main.fragmentAt(0)!!._binding!!.crrTemp.text.toString() }
        // the day's high, from the daily forecast
        val high = { main.fragmentAt(0)!!._binding!!.maxTemp.text.toString() }
        waitUntil("the day's high") { high().isNotEmpty() }
        val highCelsius = high()

        main.binding.imgSetting.performClick()
        // The main screen is paused while the settings are in front and resumed below, so it can
        // pick up the new unit.
        opened[0].pause()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.binding.fieldWeatherUnit.performClick()
        assertEquals(1, SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS"))

        // back on the main screen, its page gives °F
        opened[0].resume()
        // The Celsius value converted and rounded: 21.6 gives 1.8 × 21.6 + 32 = 70.88, shown as
        // "71".
        val fahrenheit = (1.8 * stored + 32).roundToInt().toString()
        // The high is only checked to have changed, not against a computed value.
        waitUntil("°F on the page") { shown() == fahrenheit && high() != highCelsius }

        opened[0].pause()
        settings.binding.fieldWeatherUnit.performClick()
        assertEquals(0, SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS"))
        opened[0].resume()
        // Back at 0, both texts must equal their first Celsius values exactly.
        waitUntil("°C on the page") { shown() == celsius && high() == highCelsius }
    }

    @Test
    fun fromTheStartAFingerOnTheUnitRowOrItsWordsSwitchesTheUnit() {
        val settings = sdkstub.AppSlots.openSettings(opened)
        val row = settings.binding.fieldWeatherUnit
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        // The expected values alternate 1, 0, 1, 0, so each of the four taps (the row, either unit
        // word, the title) flips the unit from what the tap before left.
        for ((view, unit) in listOf(row to 1, settings.binding.textC to 0, settings.binding.textF to 1, settings.binding.textUnitTitle to 0)) {
            sdkstub.AppSlots.tap(view)
            assertEquals(unit, SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS"))
        }
    }
}
