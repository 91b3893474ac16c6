/*
 * Gson-mapped wrapper around a map from string keys to lists of WeatherBGResource, with value
 * equality delegated to the map.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class WeatherDataMap {
    @SerializedName("map")
    public lateinit var map: Map<String, List<WeatherBGResource>>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WeatherDataMap) {
            return false
        }
        if (map != other.map) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A map's hash is the sum of its entry hashes, so insertion order does not change the
        // result.
        return map.hashCode()
    }

    override fun toString(): String {
        return "WeatherDataMap(map=$map)"
    }
}
