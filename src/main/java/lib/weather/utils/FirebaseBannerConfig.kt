package lib.weather.utils

import com.google.gson.annotations.SerializedName

/**
 * Remote Config "<package segment>_banner": the promotion row of the settings screen.
 */
data class FirebaseBannerConfig(
    @SerializedName("is_show_banner") val isShowBanner: Boolean = false,
    @SerializedName("banner_text") val bannerText: String = "",
    @SerializedName("banner_url") val bannerUrl: String = "",
    @SerializedName("banner_img") val bannerImg: String = ""
)
