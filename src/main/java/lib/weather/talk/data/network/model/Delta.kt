/*
 * Carries one text fragment of a reply; content defaults to empty.
 */
package lib.weather.talk.data.network.model

class Delta(
    val content: String? = ""
)
