/*
 * Plain holder for a user's birthday, gender and job strings.
 */
package lib.weather.talk.data.model

data class TalkUserInfo(
    val birthDay: String,
    val gender: String,
    val job: String
)
