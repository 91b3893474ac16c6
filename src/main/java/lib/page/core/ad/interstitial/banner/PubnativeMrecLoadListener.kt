/*
 * Receives HyBid load callbacks for a PubnativeMrecFull. On success it calls the owner's dialog
 * and marks the owner loaded; on failure it passes the keyset model to onLoadFail. Impression and
 * click callbacks are ignored.
 */
package lib.page.core.ad.interstitial.banner

import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import net.pubnative.lite.sdk.views.PNAdView

class PubnativeMrecLoadListener(
    val owner: PubnativeMrecFull,
    val model: KeysetModel
) : PNAdView.Listener {

    override fun onAdLoaded() {
        CLog.d("onAdLoaded")
        owner.dialog.onLoaded()
        owner.loaded = true
    }

    override fun onAdImpression() {
    }

    override fun onAdLoadFailed(error: Throwable?) {
        CLog.d("onAdLoadFailed : $error")
        owner.dialog.onLoadFail(model)
    }

    override fun onAdClick() {
    }
}
