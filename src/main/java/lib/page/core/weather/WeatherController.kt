/*
 * Decides whether to fetch current weather, finds a location for it and stores a small summary in
 * shared preferences. requestWeatherData passes a chain of stored gates, then takes coordinates
 * from the last known network location or, without location permission, from the IP lookup, and
 * hands them to requestWeatherInfo. That method sends the request asynchronously and, on a
 * response with a body, writes temperature, icon and the next allowed request time under
 * SERVICE_WEATHER, which the next requestWeatherData reads back.
 */
package lib.page.core.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class WeatherController {
    /**
     * Each controller creates its own service object, but all of them share the single Retrofit
     * client from WeatherConnection.
     */
    val wService = WeatherConnection.getConn()!!.create(WeatherConnection.OpenWeatherService::class.java)

    fun requestWeatherData(context: Context) {
        CLog.d("requestWeatherData 1111")
        val weatherEnabled = SharedPreferenceManager.getBoolean(DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED, DialogWeatherSettingCore.WEATHER_DEFAULT_BOOLEAN)
        if (!weatherEnabled) return
        
        CLog.d("requestWeatherData 2222")
        val curTime = System.currentTimeMillis()
        val arriveTime = SharedPreferenceManager.getLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, 0L)
        // A stored arrive time still in the future stops the request; with no stored value it is
        // 0, which never blocks.
        if (arriveTime >= curTime) return

        CLog.d("requestWeatherData 3333")
        val crWeather = SharedPreferenceManager.getString("SERVICE_WEATHER", "").orEmpty()
        var nextRequestTime: Long = 0
        // A missing, empty or unparsable cached entry leaves nextRequestTime at 0, which always
        // allows a request.
        if (crWeather.isNotEmpty()) {
            try {
                val jCrWeather = JSONObject(crWeather)
                nextRequestTime = jCrWeather.optLong("next_request_time", 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (nextRequestTime < System.currentTimeMillis()) { // 다음 요청 가능 시간이 현재시간보다 크면 요청하지 않음
            CLog.d("requestWeatherData 4444")
            // The IP lookup is used only when both fine and coarse permission are missing; either
            // permission alone leads to the location branch.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                CLog.d("requestWeatherData 6666")
                wService.getGeoIp().enqueue(object : Callback<IpApiModel> {
                    override fun onResponse(call: Call<IpApiModel>, response: Response<IpApiModel>) {
                        response.body()?.let {
                            CLog.d("requestWeatherData 7777 geoip")
                            // Only a body whose status is success passes its coordinates on; a
                            // failed call or any other status does nothing.
                            if (it.status == "success") {
                                EventLogger.sendEventLog("weather_get_geoIp_in_service")
                                requestWeatherInfo(it.lat, it.lon)
                            }
                        }
                    }

                    override fun onFailure(call: Call<IpApiModel>, t: Throwable) {
                    }
                })
            } else {
                CLog.d("requestWeatherData 55555 gps")
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the cached network fix is read and no update is requested, so with no
                // cached fix nothing is fetched this time.
                val loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (loc != null) {
                    requestWeatherInfo(loc.latitude, loc.longitude)
                }
            }
        }
    }

    fun requestWeatherInfo(lat: Double, lng: Double) {
        CLog.d("requestWeatherData 8888")
        CLog.e("requestWeatherInfo : $lat, $lng")
        EventLogger.sendEventLog("weather_request_crr_info_in_service")
        try {
            val appKey = SharedPreferenceManager.getString("KEY_OPEN_WEATHER_MAP", WeatherConnection.W_API_KEY)
            val openWeatherApiKey = if(appKey.isNullOrEmpty()) WeatherConnection.W_API_KEY else appKey
            val lang = WeatherConnection.getLanguage()

            wService.getCurrentWeather(lang, openWeatherApiKey, lat, lng, "metric")?.enqueue(object : Callback<WeatherModel> {
                override fun onResponse(call: Call<WeatherModel>, response: Response<WeatherModel>) {
                    CLog.d("response : $response")
                    response.body()?.let {
                        CLog.w("body : $it")
                        val result = JSONObject()
                        // The stored time is now plus one calendar day in milliseconds, so after a
                        // success requestWeatherData skips requests for about a day.
                        result.put("next_request_time", Calendar.getInstance().apply {
                            add(Calendar.DATE, 1) // + 1DAY
                        }.time.time)

                        result.put("temp", it.main.temp)

                        // getOrNull keeps an empty weather list from throwing; the icon is then
                        // null.
                        result.put("icon", it.weather.getOrNull(0)?.icon)

                        SharedPreferenceManager.putString("SERVICE_WEATHER", result.toString())
                    }
                }

                // A failed call writes nothing, so the old next_request_time stays and the next
                // requestWeatherData tries again.
                override fun onFailure(call: Call<WeatherModel>, t: Throwable) {
                }
            })
        } catch (e: Exception) {

        }
    }

}
