package lib.page.core.config

import com.google.gson.annotations.SerializedName

/**
 * The Remote Config `weather_bg_resource` value: the background themes offered in the settings.
 */
public class WeatherBGConfig {
    @SerializedName("types")
    private var types: MutableList<WeatherType>? = null

    // Gson allocates without the constructor, so a missing "types" key leaves the field null.
    public fun getTypes(): MutableList<WeatherType> = types ?: mutableListOf()
}
