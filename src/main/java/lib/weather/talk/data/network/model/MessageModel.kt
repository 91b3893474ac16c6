/*
 * Holds a role and content pair, serialized through kotlinx.serialization rather than Gson; both
 * fields can be reassigned.
 */
package lib.weather.talk.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageModel(
    var role: String,
    var content: String
)
