/*
 * One role-tagged GPT input message whose content is a required list of GptInputContent items.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GptInputMessage(
    @SerializedName("role") val role: String,
    @SerializedName("content") val content: List<GptInputContent>
)
