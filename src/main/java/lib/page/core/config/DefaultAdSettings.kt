package lib.page.core.config

import com.google.gson.annotations.SerializedName

/**
 * Default banner settings: the refresh duration per keyset type, with a "default" entry for the
 * types not listed. BannerManager.getDuration reads it when a keyset gives no duration.
 */
class DefaultAdSettings {
    @SerializedName("duration_map")
    var durationMap: Map<String, Number>? = null
}
