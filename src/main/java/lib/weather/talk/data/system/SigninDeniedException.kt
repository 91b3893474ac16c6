package lib.weather.talk.data.system

/**
 * The Google account data could not be read (the user is not signed in or refused access).
 */
class SigninDeniedException(message: String = "Google sign-in denied") : Exception(message)
