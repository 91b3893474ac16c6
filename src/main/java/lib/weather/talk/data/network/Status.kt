package lib.weather.talk.data.network

/**
 * State of one streamed AI answer, as carried by [ResponseFormat].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    END,
    UNAUTHORIZED,
    RATE_LIMITED
}
