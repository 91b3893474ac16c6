/*
 * Ad entry that takes its floor, display-manager, currency, browser and secure values from the
 * wrapped banner entry, and adds the interstitial flag.
 */
package com.belnerex.sdk.cubex

data class BannerAdEntry(

    val _id: String,
    val _tagId: String,
    val bannerEntry: BannerBaseEntry,
    val interstitialFlag: Int = 0,

) : AdEntryBase(
    _id, _tagId, bannerEntry.bidFloor, bannerEntry.displayManager, bannerEntry.displayManagerVersion,
    bannerEntry.bidFloorCurrency, bannerEntry.clickBrowser, bannerEntry.secure, interstitialFlag
)
