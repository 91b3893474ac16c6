/*
 * One parsed streamed response; candidates is nullable, so readers must handle null.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GeminiStreamResponse(
    @SerializedName("candidates") val candidates: List<GeminiCandidate>? = null
)
