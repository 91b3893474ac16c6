package lib.page.core.config

import com.google.gson.annotations.SerializedName

/**
 * Remote Config "default_settings": app-wide defaults stored into preferences at start-up.
 */
class DefaultConfigModel {
    @JvmField
    @SerializedName("open_weather_map_api_key")
    var openWeatherMapApiKey: String? = null

    /** Colour list of the notification themes, as stored text. */
    @JvmField
    @SerializedName("noti_colors")
    var notiColors: String? = null

    @JvmField
    @SerializedName("review_popup_limit")
    var reviewPopupLimit: Int = 0

    @JvmField
    @SerializedName("offline_search")
    var offlineSearch: Boolean = false

    @JvmField
    @SerializedName("call_permission")
    var callPermission: Int = 0

    /** Per package name. */
    @JvmField
    @SerializedName("notification")
    var notification: Map<String, NotificationConfig>? = null

    /** Minutes between weather refreshes. */
    @JvmField
    @SerializedName("weather_refresh_time")
    var weatherRefreshTime: Int = 0
}
