/*
 * Lists the errors CubeX reports, each pairing a numeric code with a readable message, and
 * fromCode turns a number back into its entry.
 */
package com.belnerex.sdk.cubex

/**
 * CubeX errors; code is the server status it stands for, where one does.
 */
enum class AdErrorCode(val code: Int, message: String) {
    INIT_FAILED_INVALID_PARAMETER(1001, "Initialization failed: affiliate id, store url and user id are required"),
    INIT_FAILED_EXTRA(1002, "Initialization failed: device information could not be read"),
    AD_NOT_INITIALIZED(2001, "Ad load failed: CubeX is not initialized"),
    AD_UNSUPPORTED_RENDERING(2002, "Ad load failed: unsupported ad markup"),
    AD_NO_FILL(204, "Ad load failed: no fill"),
    BAD_REQUEST(400, "Ad load failed: bad request"),
    SERVER_ERROR(500, "Ad load failed: server error"),
    SERVER_DUMP(3001, "Ad load failed: empty server response"),
    UNKNOWN_SERVER_CODE(3002, "Ad load failed: unknown server response code"),
    INTERNAL_ERROR(3003, "CubeX internal error");

    /**
     * The constructor text is only the starting value; as a var it can be reassigned at run time,
     * and every holder of the entry sees the change.
     */
    var message: String = message

    companion object {
        /**
         * Returns the first entry whose code matches, or null when no entry carries the number:
         * 204 gives AD_NO_FILL, while 302 gives null.
         */
        fun fromCode(code: Int): AdErrorCode? = entries.firstOrNull { it.code == code }
    }
}
