/*
 * Relays the show events of one loaded interstitial. Every callback except onAdPaid posts its work
 * to the owning AdmobInterstitial's main-thread handler and passes on the wrapper and the model
 * the ad was loaded with. onAdPaid logs revenue directly, with the wrapper's current ad, the
 * "interstitial" label and the model's name.
 */
package lib.page.core.ad.dialog.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import lib.page.core.AdInteractionTask
import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class AdmobInterstitialAppendListener(
    val interstitial: AdmobInterstitial,
    val model: KeysetModel,
) : InterstitialAdEventCallback {
    override fun onAdShowedFullScreenContent() {
        interstitial.handler.post { CLog.d("Ad showed fullscreen content.") }
    }

    override fun onAdImpression() {
        interstitial.handler.post(AdInteractionTask(interstitial, model, 0))
    }

    override fun onAdPaid(adValue: AdValue) {
        AdRevenueLogger.log(adValue, interstitial.interstitialAd, "interstitial", model.name)
    }

    override fun onAdClicked() {
        // Built like the impression task; only the last argument differs.
        interstitial.handler.post(AdInteractionTask(interstitial, model, 1))
    }

    override fun onAdDismissedFullScreenContent() {
        interstitial.handler.post { interstitial.dialog.dismissAllowingStateLoss() }
    }
}
