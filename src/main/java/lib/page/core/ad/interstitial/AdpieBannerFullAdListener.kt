/*
 * Forwards AdPie banner load results to the owner's dialog and marks the owner loaded on success.
 */
package lib.page.core.ad.interstitial

import com.gomfactory.adpie.sdk.AdView
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class AdpieBannerFullAdListener(val owner: AdpieBannerFull,
        val model: FirebaseOpenAdConfig.KeysetModel
):AdView.AdListener {
    override fun onAdFailedToLoad(errorCode: Int) {
        CLog.d("onAdFailedToLoad : $errorCode")
        owner.dialog.onLoadFail(model)
    }

    override fun onAdLoaded() {
        owner.dialog.onLoaded()
        // Runs after dialog.onLoaded returns, so isReady still reads false during that call.
        owner.loaded = true
    }

    override fun onAdClicked() {
    }
}
