package lib.page.core.config

import com.google.gson.annotations.SerializedName

/**
 * The Remote Config value "weather_bg_resource": the background themes offered in the
 * background settings (each a [WeatherType]); the images of each theme are under the theme's
 * own key (a [WeatherDataMap]).
 */
public class WeatherBGConfig {
    @SerializedName("types")
    private var types: MutableList<WeatherType>? = null

    /** The themes in the order given; an absent list reads as empty. */
    public fun getTypes(): MutableList<WeatherType> = types ?: mutableListOf()

    override fun toString(): String {
        return "WeatherBGConfig(types=$types)"
    }
}
