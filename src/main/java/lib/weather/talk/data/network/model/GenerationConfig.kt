/*
 * Generation settings sent inside each GeminiRequestModel, defaulting to temperature 1.0, 2500
 * output tokens and topP 1.0.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GenerationConfig(
    @SerializedName("temperature") val temperature: Double = 1.0,
    @SerializedName("maxOutputTokens") val maxOutputTokens: Int = 2500,
    @SerializedName("topP") val topP: Double = 1.0
)
