package lib.page.core.ad.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

/**
 * Interstitial event callback; all overrides are empty, so show, dismiss, click and paid events do
 * nothing.
 */
class AdmobUnitShowInstantEventCallback: InterstitialAdEventCallback {
    /** Called when the ad shows full screen content.  */
    override fun onAdShowedFullScreenContent() {}


    /** Called when ad is dismissed from full screen content.  */
    override fun onAdDismissedFullScreenContent() {}

    /** Called when a click is recorded for an ad.  */
    override fun onAdClicked() {}

    /** Called when ad generates revenue.  */
    override fun onAdPaid(adValue: AdValue) {}
}
