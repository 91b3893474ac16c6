/*
 * Holds a saved place whose fields Gson reads and writes under the listed JSON keys.
 */
package lib.weather.main.data

import com.google.gson.annotations.SerializedName

/**
 * 저장된 지역
 */
data class SavedLocation(
    @SerializedName("name") val name: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double,
    @SerializedName("fullName") val fullName: String,
) {
    /**
     * copy keeps lat and lon, so the pager's page ID for the place stays the same.
     */
    companion object {
        /** The same place under other names. */
        fun withNames(location: SavedLocation, name: String, fullName: String): SavedLocation =
            location.copy(name = name, fullName = fullName)
    }
}
