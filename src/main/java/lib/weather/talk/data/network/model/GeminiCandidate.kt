/*
 * Holds one Gemini candidate's content and finish reason, both null when absent.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GeminiCandidate(
    @SerializedName("content")
    val content: GeminiContent? = null,
    @SerializedName("finishReason")
    val finishReason: String? = null
)
