/*
 * Logs an Air Korea air model and hands it to the fragment's air-info display only when it is
 * non-null.
 */
package lib.weather.main

import lib.page.core.util.CLog
import lib.page.core.weather.AirKoreaAirModel

fun onAirKoreaAirModel(fragment: WeatherFragment, value: AirKoreaAirModel?) {
    val airModel = value
    CLog.e("WTF_JDI", "airModel : $airModel")
    if (airModel != null) {
        fragment.setAirInfo(airKoreaAirModel = airModel)
    }
}
