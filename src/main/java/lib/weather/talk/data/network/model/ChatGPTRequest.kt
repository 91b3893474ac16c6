/*
 * Holds one chat response chunk whose choices each carry a delta.
 */
package lib.weather.talk.data.network.model

data class ChatGPTRequest(
    val choices: List<Choice> = ArrayList(),
    val created: Int = 0,
    val id: String? = "",
    val model: String? = "",
    val `object`: String? = ""
)
