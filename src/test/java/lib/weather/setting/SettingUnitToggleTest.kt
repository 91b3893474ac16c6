package lib.weather.setting

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.utils.noti.NotificationUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The °C/°F row of the settings: each tap flips the stored unit, and the temperature the app shows
 * from the stored weather (the ongoing weather notification) follows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class SettingUnitToggleTest {

    private fun shownTemperature(): String {
        val app = RuntimeEnvironment.getApplication()
        val shown = NotificationUtils.buildWeatherNotification().contentView.apply(app, FrameLayout(app))
        return shown.findViewById<TextView>(R.id.temp_field).text.toString()
    }

    @Test
    fun unitRowSwitchesShownTemperature() {
        SharedPreferenceManager.putString2(
            "CURRENT_H_FORECAST_INFO",
            """{"cnt":1,"list":[{"dt":1700000000,"main":{"temp":21.4},"weather":[{"id":800,"icon":"01d","description":"cielo claro"}],"pop":0.2}]}"""
        )
        SharedPreferenceManager.putInt2("WEATHER_USER_SETTING_IS_CELSIUS", 0)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
        assertEquals("21°", shownTemperature())

        activity.binding.fieldWeatherUnit.performClick()
        assertEquals(1, SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS"))
        assertEquals("71°", shownTemperature())

        activity.binding.fieldWeatherUnit.performClick()
        assertEquals(0, SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS"))
        assertEquals("21°", shownTemperature())
    }
}
