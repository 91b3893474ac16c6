package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * One OpenRTB impression of an ad request.
 */
data class Impression(
    @SerializedName("id") val id: String,
    @SerializedName("banner") val banner: BannerAdForm?,
    @SerializedName("native") val native: NativeForm?,
    @SerializedName("displaymanager") val displayManager: String,
    @SerializedName("displaymanagerver") val displayManagerVersion: String,
    @SerializedName("instl") val instl: Int,
    @SerializedName("tagid") val tagId: String,
    @SerializedName("bidfloor") val bidFloor: Float,
    @SerializedName("bidfloorcur") val bidFloorCurrency: String,
    @SerializedName("clickbrowser") val clickBrowser: Int,
    @SerializedName("secure") val secure: Int
)
