package lib.page.core.ad.banner

import android.view.ViewGroup
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import lib.page.core.BaseActivity2
import lib.page.core.MultiActionRunnable
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * LevelPlay (ironSource) banner for keyset type "levelplay": the SDK is initialised with the
 * keyset's app key when the placement is in the rolling list, then a 320x50 banner of the unit id
 * is loaded into the container.
 */
class BannerLevelPlay(placementName: String?, keysetValues: AdData.KeysetModel?) :
    AbstractBanner(placementName, keysetValues) {

    private var bannerView: LevelPlayBannerAdView? = null

    /** Set while the banner waits for the SDK to attach; the init timeout (MultiActionRunnable) clears it. */
    @JvmField var pendingAttach = false
    @JvmField var pendingParent: ViewGroup? = null

    override fun getProviderName(): String = "levelplay"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        if (!AdAvailabilityChecker.isAvailable(placementName)) return
        val appKey = getKeysetString("levelplay_app_key")
        if (appKey.isNullOrEmpty()) return
        LevelPlay.init(activity, LevelPlayInitRequest.Builder(appKey).build(), object : LevelPlayInitListener {
            override fun onInitFailed(error: LevelPlayInitError) {
                CLog.e("BannerLevelPlay", "init failed: ${error.errorMessage}")
            }

            override fun onInitSuccess(configuration: LevelPlayConfiguration) {
                activity.runOnUiThread {
                    sdkReady = true
                    BannerLevelPlay.sdkStarted = true
                    // A request that came before the SDK was ready loads now, unless it timed out.
                    val parent = pendingParent
                    if (pendingAttach && parent != null) {
                        pendingAttach = false
                        pendingParent = null
                        loadAd(parent)
                    }
                }
            }
        })
    }

    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)
        if (!sdkReady && !BannerLevelPlay.sdkStarted) {
            // The SDK is still starting: the load waits for onInitSuccess, and fails after
            // INIT_TIMEOUT_MS (MultiActionRunnable case 1) so the waterfall moves on.
            pendingAttach = true
            pendingParent = container
            container.postDelayed(MultiActionRunnable(this, 1), INIT_TIMEOUT_MS)
            return
        }
        loadAd(container)
    }

    private fun loadAd(container: ViewGroup) {
        val unitId = getKeysetString("levelplay_unit_id")
        if (unitId.isNullOrEmpty()) {
            onLoadFailed("NO levelplay_unit_id")
            return
        }
        val view = LevelPlayBannerAdView(
            activity,
            unitId,
            LevelPlayBannerAdView.Config.Builder().setAdSize(LevelPlayAdSize.BANNER).build()
        )
        view.setTag(R.id.adview_type_tag, "levelplay")
        view.setBannerListener(object : LevelPlayBannerAdViewListener {
            override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                onLoaded()
            }

            override fun onAdLoadFailed(error: LevelPlayAdError) {
                onLoadFailed(error.errorMessage)
            }

            override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                reportImpression()
            }

            override fun onAdClicked(adInfo: LevelPlayAdInfo) {
                reportClick()
            }
        })
        attachCentered(view, container)
        adView = view
        bannerView = view
        view.loadAd()
    }

    override fun destroyAd() {
        // A banner torn down while it waits for the SDK does not load later.
        pendingAttach = false
        pendingParent = null
        bannerView?.setBannerListener(null)
        bannerView?.destroy()
        bannerView = null
    }

    companion object {
        /** How long a request waits for the SDK to start. */
        const val INIT_TIMEOUT_MS = 2000L

        /** The SDK starts once a process; banners made after that load at once. */
        @Volatile
        var sdkStarted = false
    }
}
