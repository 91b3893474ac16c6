/*
 * Carries the reasoning effort level, serialized under the "effort" key.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GptReasoning(
    @SerializedName("effort") val effort: String
)
