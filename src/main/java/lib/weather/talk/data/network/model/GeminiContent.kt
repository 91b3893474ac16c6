/*
 * Gson-mapped Gemini message holding a list of text parts and an optional role.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GeminiContent(
    @SerializedName("parts") val parts: List<GeminiPart> = emptyList(),
    @SerializedName("role") val role: String? = null
)
