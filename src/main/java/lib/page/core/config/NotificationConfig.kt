/*
 * Gson-mapped pair of NotificationItem settings, pray and emotion, compared and hashed through
 * each item's own equals and hashCode.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class NotificationConfig {
    @SerializedName("pray")
    public lateinit var pray: NotificationItem
        private set

    @SerializedName("emotion")
    public lateinit var emotion: NotificationItem
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationConfig) {
            return false
        }
        if (pray != other.pray) {
            return false
        }
        if (emotion != other.emotion) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Both items are lateinit, so hashCode, equals and toString throw if either key was
        // missing from the JSON.
        var result = pray.hashCode()
        result = 31 * result + emotion.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationConfig(pray=$pray, emotion=$emotion)"
    }
}
