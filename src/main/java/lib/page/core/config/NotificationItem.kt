/*
 * Gson-mapped notification setting with an enable flag and a duration, compared and hashed by
 * value.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class NotificationItem {
    @SerializedName("enable")
    private var enable: Boolean = false

    /**
     * Defaults to 0 when duration is absent; only equals, hashCode and toString read it here.
     */
    @SerializedName("duration")
    private var duration: Long = 0L

    public fun isEnable(): Boolean = enable

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationItem) {
            return false
        }
        if (enable != other.enable) {
            return false
        }
        if (duration != other.duration) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = enable.hashCode()
        // Long.hashCode XORs the high and low 32-bit halves. Enable true with duration 0 gives
        // 1231*31 + 0 = 38161.
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationItem(enable=$enable, duration=$duration)"
    }
}
