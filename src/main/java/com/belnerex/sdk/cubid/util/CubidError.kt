/*
 * Lists the SDK's error codes with their messages, each constant carrying a message and domain
 * that can be changed at runtime. Because enum constants are singletons, a change made through
 * setMessage or setDomain stays for every later user of that constant. Constants that override
 * setMessage build the new text from either the original message or the current one plus the
 * argument. The companion reports the class name of the first stack frame outside CubidError.
 */
package com.belnerex.sdk.cubid.util

enum class CubidError(
    val code: Int,
    message: String,
    domain: String? = null
) {
    //Initialize
    INITIALIZE_FAILED_TO_SERVER_ERROR(112, "Initialization failed due to server error"),
    INITIALIZE_FAILED_TO_TIME_OUT(113, "Initialization failed: Timed out while waiting for server response"),
    INITIALIZE_FAILED_TO_UNKNOWN_APP_ID(114, "Initialization failed: Unknown or invalid Application ID"),
    INITIALIZE_FAILED_TO_REQUIRED_VALUE(115, "Initialization failed: Missing required value") {
        // Built from originMessage, so repeated calls replace the suffix: each gives
        // "Initialization failed: Missing required value => X".
        override fun setMessage(msg: String) {
            super.setMessage("${this.originMessage} => $msg")
        }
    },

    INITIALIZE_FAILED_TO_UNTRACKED_ERROR(116, "Initialization failed: unknown error") {
        override fun setMessage(msg: String) {
            // Built from the current message, so calls pile up: after "a" then "b" the text is
            // "Initialization failed: unknown error : a : b".
            super.setMessage("${this.message} : $msg")
        }
    },

    //Ad  load
    AD_FAILED_TO_NOT_READY_INITIALIZATION(117, "Ad load failed: Is not initialized"),
    AD_FAILED_TO_INVALID_PLACEMENT_ID(118, "Ad load failed: Placement ID is invalidation"),
    AD_FAILED_TO_NO_FILL(119, "Ad load failed: No fill returned from ad"),
    AD_FAILED_TO_MEDIATION_ERROR(120, "Ad load failed: Mediation adapter failed to serve an ad"),
    AD_FAILED_TO_MEDIATION_NO_HIT(121, "Ad load failed: Mediation failed due to request rate"),
    AD_FAILED_TO_MEDIATION_EMPTY(122, "Ad load failed: Mediation list empty"),
    AD_FAILED_TO_NATIVE_MISSING_RESOURCE_IDS(
        123,
        "Ad load failed: Native required resource ids"
    ) {
        override fun setMessage(msg: String) {
            super.setMessage("${this.originMessage} => $msg")
        }
    },

    AD_FAILED_TO_SERVER_ERROR(130, "Ad load failed: server error"),

    AD_FAILED_TO_UNTRACKED_ERROR(150, "Ad load failed: an unknown error") {
        override fun setMessage(msg: String) {
            super.setMessage("${this.originMessage} : $msg")
        }
    };


    /**
     * Keeps the constructor text; setMessage never changes it.
     */
    val originMessage = message
    private var _message = message

    /**
     * Assigning goes through setMessage, so an entry's override shapes the stored text.
     */
    var message: String
        get() = _message
        /**
         * The JVM name avoids a clash between this setter and the setMessage(String) function
         * below.
         */
        @JvmName("assignMessage")
        internal set(value) = setMessage(value)

    var domain = domain
        /**
         * The JVM name avoids a clash between this setter and setDomain(String) below.
         */
        @JvmName("assignDomain")
        internal set

    internal fun setDomain(spot: String) {
        this.domain = spot
    }

    internal open fun setMessage(msg: String) {
        this._message = msg
    }

    companion object {
        internal val callerClassName: String
            /**
             * Walks the stack again on each read.
             */
            @JvmName("callerClassNameValue")
            get() = getCallerClassName()

        internal fun getCallerClassName(): String {
            // Returns "unknown" when the runtime records no stack frames outside this class.
            val ownName = CubidError::class.java.name
            val stackTraceElement = Throwable().stackTrace.firstOrNull {
                // Skips CubidError and its nested classes, such as the bodies of overriding
                // constants, whose names start with the class name and "$".
                it.className != ownName && !it.className.startsWith("$ownName\$")
            }
            return stackTraceElement?.className ?: "unknown"
        }
    }
}
