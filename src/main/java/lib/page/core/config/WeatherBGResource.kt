/*
 * Gson-mapped weather background entry that pairs an image url with a background color string;
 * WeatherDataMap holds lists of these.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class WeatherBGResource {
    @SerializedName("url")
    public lateinit var url: String
        private set

    @SerializedName("bg_color")
    public lateinit var bgColor: String
        private set

    override fun toString(): String {
        return "WeatherBGResource(url=$url, bgColor=$bgColor)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WeatherBGResource) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (bgColor != other.bgColor) {
            return false
        }
        return true
    }

    /**
     * Both fields are lateinit, so this and the other overrides throw unless url and bg_color were
     * both parsed.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + bgColor.hashCode()
        return result
    }
}
