/*
 * Handles the LevelPlay init result for LevelPlayMrecFull: both outcomes first cancel the pending
 * timeout, failure reports to the dialog, and success builds and loads the banner view.
 */
package lib.page.core.ad.dialog.banner

import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class LoadAdInitListener(
    private val outer: LevelPlayMrecFull,
    private val model: FirebaseOpenAdConfig.KeysetModel,
    private val adUnitId: String
) : LevelPlayInitListener {
    override fun onInitFailed(error: LevelPlayInitError) {
        // Cancelling first keeps the timeout from reporting a second failure.
        outer.cancelTimeout()
        CLog.v("onInitFailed : ${error.errorMessage}, ${error.errorCode}")
        outer.dialog.onLoadFail(model)
    }

    override fun onInitSuccess(configuration: LevelPlayConfiguration) {
        outer.cancelTimeout()
        CLog.v("performAttach")
        // Creates a medium-rectangle banner and attaches CreateBannerAdListener before loadAd, so
        // the load outcome is routed back to the same outer instance and keyset.
        outer.bannerView = LevelPlayBannerAdView(
            outer.context,
            adUnitId,
            LevelPlayBannerAdView.Config.Builder()
                .setAdSize(LevelPlayAdSize.MEDIUM_RECTANGLE)
                .build()
        ).also {
            it.setBannerListener(CreateBannerAdListener(outer, model))
        }
        outer.bannerView?.loadAd()
        if (outer.bannerView == null) {
            outer.dialog.onLoadFail(model)
        }
    }
}
