/*
 * Holds a station's name, address and coordinates, with the coordinates also converted once to
 * radians.
 */
package lib.weather.main.data

/**
 * 측정소
 */
data class AirStation(val name: String, val latitude: Double, val longitude: Double, val addr: String) {
    val latRadians = Math.toRadians(latitude)
    val lonRadians = Math.toRadians(longitude)
}
