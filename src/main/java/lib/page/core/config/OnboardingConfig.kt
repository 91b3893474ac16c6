/*
 * Gson-mapped onboarding counters for notification and overlay requests, both defaulting to 0 and
 * compared and hashed by value.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class OnboardingConfig {
    @SerializedName("noti_request_next_count")
    private var notiRequestNextCount: Int = 0

    @SerializedName("overlay_request_interval_count")
    private var overlayIntervalCount: Int = 0

    override fun toString(): String {
        return "OnboardingConfig(overlayIntervalCount=$overlayIntervalCount, notiRequestNextCount=$notiRequestNextCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnboardingConfig) {
            return false
        }
        if (overlayIntervalCount != other.overlayIntervalCount) {
            return false
        }
        if (notiRequestNextCount != other.notiRequestNextCount) {
            return false
        }
        return true
    }

    /**
     * Hashes overlayIntervalCount first, the reverse of declaration order. For example, 2 and 3
     * give 2*31 + 3 = 65, while swapping the values gives 3*31 + 2 = 95.
     */
    override fun hashCode(): Int {
        var result = overlayIntervalCount
        result = 31 * result + notiRequestNextCount
        return result
    }
}
