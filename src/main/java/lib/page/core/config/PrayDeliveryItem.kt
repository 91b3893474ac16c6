/*
 * Gson-mapped single prayer delivery entry: an on/off flag plus time and code strings, compared
 * and hashed by value.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class PrayDeliveryItem {
    @SerializedName("is_on")
    private var isOn: Boolean = false

    /**
     * time and code are lateinit, so the overrides throw when either key was absent from the JSON.
     */
    @SerializedName("time")
    private lateinit var time: String

    @SerializedName("code")
    private lateinit var code: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrayDeliveryItem) return false

        if (isOn != other.isOn) return false
        if (time != other.time) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts at 1231 when on and 1237 when off.
        var result = isOn.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrayDeliveryItem(isOn=$isOn, time=$time, code=$code)"
    }
}
