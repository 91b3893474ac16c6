/*
 * Hilt application class that supplies the ad key and builds a Constants instance with empty tags
 * and the database file name "aichat_es.db". The locale is set to Spanish on both the constants
 * and BaseApplication, replacing the device default assigned just before.
 */
package org.syvator.es

import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import lib.page.core.BaseApplication
import lib.weather.base.BaseConstants

@HiltAndroidApp
class WeatherApp : Hilt_WeatherApp() {
    override val adAppKey: String = "first_weather_es"

    override fun createConstants(): BaseConstants {
        val constants = Constants()
        constants.packageTag = ""
        constants.dataTag = ""

        constants.locale = Locale.getDefault()
        val appLocale = Locale("es")
        constants.locale = appLocale
        constants.dataTag = ""
        constants.dbFileName = "aichat_es.db"
        BaseApplication.locale = appLocale
        return constants
    }

}
