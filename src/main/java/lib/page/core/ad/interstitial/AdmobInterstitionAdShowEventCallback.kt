package lib.page.core.ad.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

/**
 * Event callback for a shown interstitial; every override is empty, so show, dismiss, click and
 * revenue events have no effect here.
 */
class AdmobInterstitionAdShowEventCallback: InterstitialAdEventCallback {
    /** Called when the ad shows full screen content.  */
    override fun onAdShowedFullScreenContent() {}

    /** Called when ad is dismissed from full screen content.  */
    override fun onAdDismissedFullScreenContent() {}

    /** Called when a click is recorded for an ad.  */
    override fun onAdClicked() {}

    /** Called when ad generates revenue.  */
    override fun onAdPaid(adValue: AdValue) {}
}
