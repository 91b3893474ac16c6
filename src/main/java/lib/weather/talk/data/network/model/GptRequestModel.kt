/*
 * Request body for a text-generation call, serialized with Gson under snake_case keys such as
 * max_output_tokens.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only model and input must be given; by default the request asks for streamed output, with
 * temperature and top_p at 1.0 and no reasoning block.
 */
data class GptRequestModel(
    @SerializedName("model") val model: String,
    @SerializedName("input") val input: List<GptInputMessage>,
    @SerializedName("temperature") val temperature: Double = 1.0,
    @SerializedName("max_output_tokens") val maxOutputTokens: Int = 2500,
    @SerializedName("top_p") val topP: Double = 1.0,
    @SerializedName("reasoning") val reasoning: GptReasoning? = null,
    @SerializedName("stream") val stream: Boolean = true
)
