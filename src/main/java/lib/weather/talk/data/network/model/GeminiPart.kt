/*
 * Gson-mapped text fragment, listed in a GeminiContent's parts.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GeminiPart(
    @SerializedName("text") val text: String = ""
)
