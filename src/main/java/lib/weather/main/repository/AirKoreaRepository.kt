package lib.weather.main.repository

import lib.page.core.weather.AirKoreaAirModel
import lib.weather.main.network.service.AirKoreaService

class AirKoreaRepository(val service: AirKoreaService) {

    /**
     * Any Throwable from the call, network or parsing alike, is printed and turned into null, so
     * callers must handle null.
     */
    suspend fun getAirKoreaData(stationName: String): AirKoreaAirModel? {
        return try {
            val out = service.getAirData(stationName)
            out
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
