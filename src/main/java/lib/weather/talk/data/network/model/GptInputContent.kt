/*
 * Typed content item inside a GptInputMessage, tagged "input_text" unless another type is given.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GptInputContent(
    @SerializedName("type") val type: String = "input_text",
    @SerializedName("text") val text: String = ""
)
