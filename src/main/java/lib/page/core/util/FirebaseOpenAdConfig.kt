/*
 * Holds ad settings that Gson maps from JSON: whether an open ad shows, its unit id, optional
 * multi-unit rotation data and a weather sample with name, image and coordinates. Every property
 * has an initializer, so keys missing from the JSON keep the defaults given here.
 */
package lib.page.core.util

import com.google.gson.annotations.SerializedName
import lib.page.core.BaseApplication2
import lib.page.core.R
import java.util.HashMap

class FirebaseOpenAdConfig {
    @SerializedName("is_show") var is_show: Boolean = false
    @SerializedName("ad_unit_id") var ad_unit_id: String = ""
    @SerializedName("multi_unit") var multiUnit: MultiUnit? = null
    /**
     * Both this default and the one below are read from BaseApplication2 each time an instance is
     * built, so building one needs the app context.
     */
    @SerializedName("compatible_android_go") var compatibleAndroidGo: Boolean = BaseApplication2.COMPATIBLE_ANDROID_GO
    @SerializedName("show_weather") var showWeather: Boolean = true
    @SerializedName("weather_sample_name") var weatherSampleName: String = BaseApplication2.getAppContext().getString(R.string.hawaii)
    @SerializedName("weather_sample_image") var weatherSampleImage: String? = null
    @SerializedName("interstitial_native_ad") var interstitionNativeAd: MultiUnit? = null
    @SerializedName("only_rectangle") var onlyRectangle: Boolean = false
    /**
     * This default and the longitude below belong with the default sample name.
     */
    @SerializedName("weather_sample_lat") var weatherSampleLat: Double = 21.280693 //하와이
    @SerializedName("weather_sample_lon") var weatherSampleLon: Double = -157.834549 //하와이

    class MultiUnit {
        @SerializedName("event_list") var event_list: String? = null
        @SerializedName("list") var list: String? = null
        @SerializedName("keyset") var keyset: HashMap<String, KeysetModel>? = null
        @SerializedName("loop_count") var loopCount: Int = 1
        /**
         * Nullable, so a missing key stays null and can be told apart from an explicit false.
         */
        @SerializedName("enable") var enable: Boolean? = null
        @SerializedName("always_open") var alwaysOpen: Boolean = false
        /**
         * 1000 * 5 = 5000 ms.
         */
        @SerializedName("default_duration") var defaultDuration: Long = 1000 * 5
    }

    class KeysetModel {
        @SerializedName("ad_size") var adSize: String = ""
        /**
         * Each list element is a map that may hold several entries.
         */
        @SerializedName("key") var keyList: List<Map<String, String>>? = null
        @SerializedName("count") var count: Int = 0
        @SerializedName("type") var type: String = ""
        @SerializedName("name") var name: String = ""
        @SerializedName("duration") var duration: Long = 1000 * 5
        @SerializedName("is_show") var isShow: Boolean = false
        @SerializedName("act_resume") var actResume: Boolean = false
        @SerializedName("mediation") var mediation: Int = 1

        // 주의 사항, 유니크한 키로 생성해야 함.
        val keyMap = HashMap<String, String>()

        /**
         * Flattens keyList into keyMap on the first call that finds keyMap empty, then returns the
         * same cached map. Example: [{"a":"x"},{"b":"y","a":"z"}] gives {a=z, b=y}, because a
         * later duplicate key overwrites an earlier one. If keyList changes after the map is
         * built, the map is not rebuilt.
         */
        fun getKeySet(): HashMap<String, String> {
            if (keyMap.isEmpty()) {
                keyList?.forEach { element ->
                    element.keys.forEach {
                        // Entries whose value is null are skipped.
                        element[it]?.let { key ->
                            keyMap.put(it, key)
                        }
                    }
                }
            }
            return keyMap
        }

        override fun toString(): String {
            return "type: $type, name: $name"
        }
    }
}
