/*
 * Holds a user's profile fields; each defaults to zero or empty, so it can be built with no
 * arguments.
 */
package lib.weather.talk.data.model

data class UserInformation(
    val gender : Int = 0,
    val age : Int = 0,
    val job : String = "",
    val nickname : String = "",
    val address : String = "",
    val name : String = "",
    val profilePhotoUrl : String = ""
)
