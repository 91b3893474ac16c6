package com.lorrera.adapters

import com.lorrera.manager.MediationAdListener
import com.lorrera.manager.nativeadview.NativeAdViewItem
import com.lorrera.sdk.loader.MMAdData

/**
 * One ad source of the Lorrera mediation: MediationManager builds it from a sort-list entry, sets its
 * listener, calls load(adType) and later shows or destroys it. Subclasses wrap a network or the SDK's
 * own JSON/frame/script ads.
 */
abstract class AdapterObject(
    val name: String?,
    val version: String?,
    val unitId: String?,
    adType: String?,
    open var adData: MMAdData?,
    val testMode: Boolean,
    val debugMode: Boolean
) {
    /** The format this adapter loads (network specific codes, e.g. 200 banner, 300 interstitial). */
    @JvmField
    protected var mAdType: Int = 0

    /** The ad type the mediation asked for, as given to load. */
    @JvmField
    protected var mRequestedAdType: String? = adType

    /** Host layout for native ads, set by MediationManager when the host gave one. */
    protected lateinit var mAdViewItem: NativeAdViewItem

    fun setNativeAdViewItem(item: NativeAdViewItem?) {
        if (item != null) mAdViewItem = item
    }

    fun hasNativeAdViewItem(): Boolean = this::mAdViewItem.isInitialized

    open val isLoaded: Boolean
        get() = false

    open val adView: Any?
        get() = null

    open fun load(adType: String) {
        mRequestedAdType = adType
    }

    open fun setAdListner(listener: MediationAdListener?) {}

    open fun show(): Boolean = false

    open fun destroy() {}

    open fun onPause() {}

    open fun onResume() {}

    open fun canUseNativeAdView(): Boolean = false

    open fun loadNativeAd() {}

    open fun performAdClick() {}
}
