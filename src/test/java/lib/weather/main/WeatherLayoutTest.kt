/*
 * Inflates the weather module's layouts under the app theme and checks that the generated
 * data-binding classes find the views they expose. It also checks that drawables and strings
 * looked up by name exist, and that the bundled remote-config defaults parse into
 * DefaultConfigModel with the expected weather settings. Layouts are inflated with a null parent.
 * The *BindingImpl classes are built directly with a null DataBindingComponent, while the other
 * bindings use their static inflate.
 */
package lib.weather.main

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import lib.page.core.config.DefaultConfigModel
import lib.weather.R
import org.xmlpull.v1.XmlPullParser
import lib.weather.databinding.DialogLocationSearchBinding
import lib.weather.databinding.FragmentWeatherMainBindingImpl
import lib.weather.databinding.ItemDailyWeatherBindingImpl
import lib.weather.databinding.ItemHourlyWeatherBindingImpl
import lib.weather.databinding.LayoutNotiWeatherBinding
import lib.weather.databinding.LayoutPopupCustomBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weather layouts hold every view their given binding classes look up, with the bound types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherLayoutTest {

    /**
     * Wraps the application in Theme_FIRST_WEATHER so theme attributes referenced by the layouts
     * resolve while inflating.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), org.syvator.es.R.style.Theme_FIRST_WEATHER
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun weatherPageBindsAllViews() {
        val binding = FragmentWeatherMainBindingImpl(null, inflater.inflate(R.layout.fragment_weather_main, null))
        assertNotNull(binding.crrTemp)
        assertNotNull(binding.hourlyForecastList)
        assertNotNull(binding.dailyForecastList)
        assertNotNull(binding.swipeRefreshLayout)
        assertNotNull(binding.weatherImage)
    }

    @Test
    fun forecastRowsBind() {
        assertNotNull(ItemHourlyWeatherBindingImpl(null, inflater.inflate(R.layout.item_hourly_weather, null)).tempField)
        assertNotNull(ItemDailyWeatherBindingImpl(null, inflater.inflate(R.layout.item_daily_weather, null)).maxTempField)
    }

    @Test
    fun placeDialogsAndNotificationBind() {
        assertNotNull(DialogLocationSearchBinding.inflate(inflater).editSearch)
        assertNotNull(LayoutPopupCustomBinding.inflate(inflater).recycler)
        assertNotNull(LayoutNotiWeatherBinding.inflate(inflater).tempField)
    }

    @Test
    fun iconsLookedUpByNameExist() {
        val res = context.resources
        for (code in listOf("01", "02", "03", "04", "09", "10", "11", "13", "50")) {
            for (dn in listOf("d", "n")) {
                for (prefix in listOf("m_", "w", "popup_")) {
                    // getIdentifier returns 0 when no resource has the name; nine codes, d and n,
                    // and three prefixes make 54 names, for example "w10n", and the message names
                    // any missing one.
                    assertNotEquals("$prefix$code$dn", 0, res.getIdentifier("$prefix$code$dn", "drawable", context.packageName))
                }
            }
        }
        assertNotEquals(0, res.getIdentifier("weather_800_desc", "string", context.packageName))
    }

    @Test
    fun remoteConfigDefaultsGiveTheWeatherSettings() {
        val parser = context.resources.getXml(lib.page.core.R.xml.remote_config_defaults)
        val entries = HashMap<String, String>()
        var tag = ""
        var key = ""
        // The XML holds key and value elements; each value's text is stored under the key text
        // read most recently.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                // Text is kept according to the last start tag seen: key text becomes the current
                // key, and value text becomes that key's entry.
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") entries[key] = parser.text
            }
        }
        // The default_settings value is a JSON string, which Gson reads into DefaultConfigModel.
        val settings = Gson().fromJson(entries["default_settings"], DefaultConfigModel::class.java)
        assertEquals(false, settings.openWeatherMapApiKey.isNullOrEmpty())
        assertEquals(60, settings.weatherRefreshTime)
    }
}
