/*
 * Describes a weather type with a name, a locale string map taken from the constructor, and two
 * sample URL strings, compared and hashed by value over all four fields. Only sample_main_url is
 * exposed, through sampleMainUrl.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

/**
 * The class has no no-argument constructor, so the field defaults below apply only when this
 * constructor runs.
 */
public class WeatherType(
    locale: HashMap<String, String>
) {
    @SerializedName("name")
    public var name: String = "WEATHER"
        private set

    @SerializedName("locale")
    public var locale: HashMap<String, String> = locale
        private set

    @SerializedName("sample_url")
    private var sample_url: String = ""

    @SerializedName("sample_main_url")
    private var sample_main_url: String = ""

    public val sampleMainUrl: String
        get() = sample_main_url

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + sample_url.hashCode()
        result = 31 * result + sample_main_url.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeatherType(name=$name, locale=$locale, sample_url=$sample_url, sample_main_url=$sample_main_url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WeatherType) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (locale != other.locale) {
            return false
        }
        if (sample_url != other.sample_url) {
            return false
        }
        if (sample_main_url != other.sample_main_url) {
            return false
        }
        return true
    }
}
