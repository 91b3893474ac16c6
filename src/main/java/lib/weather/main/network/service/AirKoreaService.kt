/*
 * Retrofit call that fetches one station's air data from a JSON file named after that station.
 */
package lib.weather.main.network.service

import lib.page.core.weather.AirKoreaAirModel

import retrofit2.http.GET
import retrofit2.http.Path

interface AirKoreaService {

    @GET("{stationName}.json")
    suspend fun getAirData(@Path("stationName") stationName: String): AirKoreaAirModel

}
