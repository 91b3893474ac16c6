/*
 * Logs an air model and forwards it to the fragment only when non-null.
 */
package lib.weather.main

import lib.page.core.util.CLog
import lib.page.core.weather.AirModel

fun onAirModel(fragment: WeatherFragment, value: AirModel?) {
    val airModel = value
    CLog.e("WTF_JDI", "airModel : $airModel")
    if (airModel != null) {
        fragment.setAirInfo(airModel)
    }
}
