package lib.weather.setting

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.LocationUtils
import lib.weather.base.BaseConstants
import lib.weather.utils.AppManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The °C/°F row of the settings: each tap flips the stored unit, and temperatures read through
 * LocationUtils.getTemp (as the weather screens show them) follow it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingUnitToggleTest {

    @Before
    fun setUp() {
        val field = BaseApplication2::class.java.getDeclaredField("mAppContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
        AppManager.setConstants(object : BaseConstants() {})
        SharedPreferenceManager.putInt2("WEATHER_USER_SETTING_IS_CELSIUS", 0)
    }

    @Test
    fun unitRowSwitchesShownTemperature() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(20, LocationUtils.getTemp(20.0))

        activity.binding.fieldWeatherUnit.performClick()
        assertEquals(1, SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS"))
        assertEquals(68, LocationUtils.getTemp(20.0))

        activity.binding.fieldWeatherUnit.performClick()
        assertEquals(0, SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS"))
        assertEquals(20, LocationUtils.getTemp(20.0))
    }
}
