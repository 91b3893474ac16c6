/*
 * Gson-mapped settings for a full-screen native ad: an enable flag, an optional refresh time, an
 * activity preload flag and a multiple-app-ad flag. equals, hashCode and toString cover all four
 * fields. Only enable, the multi-app flag and adRefreshTime can be read from outside.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class NativeFullAdConfig {
    @SerializedName("enable")
    private var enable: Boolean = false

    /**
     * Null when ad_refresh_time is absent, so callers must handle the missing case.
     */
    @SerializedName("ad_refresh_time")
    public var adRefreshTime: Int? = null
        private set

    @SerializedName("enable_activity_preload")
    private var enableActivityPreload: Boolean = false

    @SerializedName("enable_multi_app_ad")
    private var enableMultipleAppAd: Boolean = false

    public fun isEnable(): Boolean = enable

    public fun isEnableMultipleAppAd(): Boolean = enableMultipleAppAd

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NativeFullAdConfig) {
            return false
        }
        if (enable != other.enable) {
            return false
        }
        if (adRefreshTime != other.adRefreshTime) {
            return false
        }
        if (enableActivityPreload != other.enableActivityPreload) {
            return false
        }
        if (enableMultipleAppAd != other.enableMultipleAppAd) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = enable.hashCode()
        // A null refresh time adds 0. With enable true and a time of 30, the running hash here is
        // 1231*31 + 30 = 38191.
        result = 31 * result + (adRefreshTime?.hashCode() ?: 0)
        result = 31 * result + enableActivityPreload.hashCode()
        result = 31 * result + enableMultipleAppAd.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeFullAdConfig(enable=$enable, adRefreshTime=$adRefreshTime, enableActivityPreload=$enableActivityPreload, enableMultipleAppAd=$enableMultipleAppAd)"
    }
}
