package lib.weather.talk.data.network

/**
 * One event of an AI answer stream: its [status], the chunk it carries (if any) and a message for
 * the error statuses.
 */
data class ResponseFormat<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> loading(data: T?): ResponseFormat<T> = ResponseFormat(Status.LOADING, data, null)

        fun <T> success(data: T?): ResponseFormat<T> = ResponseFormat(Status.SUCCESS, data, null)

        fun <T> end(data: T?): ResponseFormat<T> = ResponseFormat(Status.END, data, null)

        fun <T> error(msg: String, data: T?): ResponseFormat<T> = ResponseFormat(Status.ERROR, data, msg)

        /** The server answered 401. */
        fun <T> authorizeError(msg: String, data: T?): ResponseFormat<T> =
            ResponseFormat(Status.UNAUTHORIZED, data, msg)

        /** The server answered 429. */
        fun <T> rateLimited(msg: String, data: T?): ResponseFormat<T> =
            ResponseFormat(Status.RATE_LIMITED, data, msg)
    }
}
