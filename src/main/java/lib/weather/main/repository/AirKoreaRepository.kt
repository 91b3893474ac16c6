package lib.weather.main.repository

import lib.page.core.weather.AirKoreaAirModel
import lib.weather.main.network.service.AirKoreaService
import kotlin.coroutines.cancellation.CancellationException

class AirKoreaRepository(val service: AirKoreaService) {

    /**
     * Any Throwable from the call, network or parsing alike, except cancellation, is printed and
     * turned into null, so callers must handle null.
     */
    suspend fun getAirKoreaData(stationName: String): AirKoreaAirModel? {
        return try {
            val out = service.getAirData(stationName)
            out
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            null
        }
    }
}
