/*
 * Forwards LevelPlay banner load results to the owning LevelPlayMrecFull's dialog, tagged with the
 * keyset it was built with.
 */
package lib.page.core.ad.dialog.banner

import android.view.LayoutInflater
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import lib.page.core.databinding.LayoutCommonMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class CreateBannerAdListener(
    private val outer: LevelPlayMrecFull,
    private val model: FirebaseOpenAdConfig.KeysetModel
) : LevelPlayBannerAdViewListener {
    override fun onAdLoadFailed(error: LevelPlayAdError) {
        CLog.v("onAdLoadFailed : ${error.errorMessage}, ${error.errorCode}")
        outer.dialog.onLoadFail(model)
    }

    /**
     * Inflates the layout and attaches the banner before setting loaded and notifying the dialog,
     * so isReady and show then see a filled binding.
     */
    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        outer.binding = LayoutCommonMrecBinding.inflate(LayoutInflater.from(outer.context), null, false)
        outer.binding?.banner?.addView(outer.bannerView)
        outer.loaded = true
        outer.dialog.onLoaded(model)
    }
}
