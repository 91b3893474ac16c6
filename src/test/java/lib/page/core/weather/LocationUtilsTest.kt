/*
 * Tests LocationUtils' temperature units, its unit conversions and its date formatting by a
 * place's offset. It also tests the weather settings dialog that reads and writes those
 * preferences. Before each test, the app context is put into BaseApplication2's static field by
 * reflection and the default shared preferences are cleared. The unit stored under
 * WEATHER_USER_SETTING_IS_CELSIUS therefore comes only from setUnit.
 */
package lib.page.core.weather

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The °C/°F rules the pages show temperatures by (the server always answers in metric). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationUtilsTest {

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        // set(null, app) writes a static field. This makes SharedPreferenceManager.appContext
        // resolve to this test's application.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        // commit, not apply, so the clear has finished before the test reads or writes.
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
    }

    private fun setUnit(type: Int) =
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit()
            .putInt("WEATHER_USER_SETTING_IS_CELSIUS", type).commit()

    @Test
    fun celsiusSettingRoundsTheServerValue() {
        setUnit(LocationUtils.TEMP_CELSIUS)
        // Values round to the nearest whole degree: 21.3 gives 21 and -3.6 gives -4. Truncating
        // toward zero would give -3.
        assertEquals(21, LocationUtils.getTemp(21.3))
        assertEquals(-4, LocationUtils.getTemp(-3.6))
    }

    @Test
    fun fahrenheitSettingConvertsFirst() {
        setUnit(LocationUtils.TEMP_FAHRENHEIT)
        // 21.3 × 9/5 + 32 = 70.34, rounded to 70. 0 °C gives 32, and -40 is where both scales
        // meet.
        assertEquals(70, LocationUtils.getTemp(21.3))
        assertEquals(32, LocationUtils.getTemp(0.0))
        assertEquals(-40, LocationUtils.getTemp(-40.0))
    }

    @Test
    fun noSettingMeansCelsius() = assertEquals(25, LocationUtils.getTemp(25.0))

    @Test
    fun conversionsInvertEachOther() {
        // Celsius to Fahrenheit and back returns 20.0. 10 m/s expected as 22.37 mph implies a
        // factor of 2.237.
        assertEquals(20.0, LocationUtils.convertTempFtoC(LocationUtils.convertTempCtoF(20.0)), 1e-9)
        assertEquals(22.37, LocationUtils.convertMeterToMPH(10.0), 1e-9)
    }

    /**
     * The qualifier sets the locale. With no stored setting, getTempType picks its default from
     * it: en-US gives Fahrenheit.
     */
    @Test
    @Config(qualifiers = "en-rUS")
    fun unitedStatesDefaultsToFahrenheit() = assertEquals(LocationUtils.TEMP_FAHRENHEIT, LocationUtils.getTempType())

    @Test
    @Config(qualifiers = "es-rES")
    fun spainDefaultsToCelsius() = assertEquals(LocationUtils.TEMP_CELSIUS, LocationUtils.getTempType())

    /** A forecast day is dated and named in the place's own zone (the server gives its offset), not the device's. */
    @Test
    fun forecastDayFollowsThePlacesOffset() {
        val lateMondayUtc = 1704150000 // 2024-01-01 23:00 UTC
        // Offsets are in seconds. 9 × 3600 moves 23:00 UTC to 08:00 the next day (01/02, Tuesday).
        // -5 hours gives 18:00 on the same day, and 5.5 hours gives 04:30 the next day.
        val tokyo = LocationUtils.convertDate(lateMondayUtc, 9 * 3600)
        assertEquals("01/02:Tue", tokyo)
        // The English short day after the colon is mapped to the displayed one.
        assertEquals("Mar", LocationUtils.convertDayOfWeek(tokyo.split(":")[1]))
        assertEquals("01/01:Mon", LocationUtils.convertDate(lateMondayUtc, -5 * 3600))
        assertEquals("01.02. 04:30", LocationUtils.convertDateTime(lateMondayUtc, 5 * 3600 + 1800))
    }

    @Test
    fun theSettingsDialogOpensWithTheChosenUnitOn() {
        setUnit(LocationUtils.TEMP_CELSIUS)
        val dialog = DialogWeatherSettingCore(Robolectric.buildActivity(Activity::class.java).setup().get())
        dialog.show()
        // A white label colour marks the Celsius option as the one selected when the dialog opens.
        assertEquals(Color.WHITE, dialog.text_c.currentTextColor)
    }

    @Test
    fun deliveryTurnedOffAndOnAgainArrivesAtTheChosenTime() {
        // The stored delivery time starts at 09:00; the picker below changes it to 21:30.
        SharedPreferenceManager.putString("DEFAULT_WEATHER_TIME", "09:00")
        // the shared click guard forgets an earlier test's tap (on its own clock)
        lib.page.core.util.ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(lib.page.core.util.ViewExtensions, 0L)
        // After the guard's timestamp is reset, moving the clock forward lets the first tap count.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        val dialog = DialogWeatherSettingCore(Robolectric.buildActivity(Activity::class.java).setup().get())
        dialog.show()
        dialog.layout_time_mother!!.performClick()
        val timeDialog = ShadowDialog.getLatestDialog()
        // The picker's values are set directly; only the OK button below commits them.
        timeDialog.findViewById<TimePicker>(lib.page.core.R.id.time_picker).apply { hour = 21; minute = 30 }
        // the throttled buttons take one tap in a while
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        timeDialog.findViewById<android.view.View>(lib.page.core.R.id.btn_pray_ok).performClick()
        // Two taps turn delivery off and then on again. The test expects the label and the stored
        // arrival time to show the picked 21:30 afterwards.
        dialog.check_permission!!.performClick()
        dialog.check_permission!!.performClick()
        // Runs posted work before the label is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("21:30 >", dialog.text_time_permission!!.text.toString())
        val arrive = SharedPreferenceManager.getLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, 0L)
        // The stored milliseconds are formatted in the default zone and compared only by hour and
        // minute, not by date.
        assertEquals("21:30", SimpleDateFormat("HH:mm", Locale.US).format(Date(arrive)))
    }
}
