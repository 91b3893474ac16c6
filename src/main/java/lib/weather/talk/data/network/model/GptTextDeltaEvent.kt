/*
 * Holds one streamed text fragment; delta stays null when the event carries none.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GptTextDeltaEvent(
    @SerializedName("delta") val delta: String? = null
)
