/*
 * Loads a LevelPlay native ad and binds it into an inflated NativeAdLayout that fills the
 * container. attachActivity starts the SDK with the keyset's app key for a listed placement.
 * requestAd loads at once when this banner or any earlier LevelPlay banner has seen the SDK start.
 * Otherwise it parks the container in pendingParent until onInitSuccess or the timeout posted
 * through MultiActionRunnable. The class is its own LevelPlayNativeAdListener, so load results
 * arrive in its onAdLoaded and onAdLoadFailed. The process-wide flag BannerLevelPlay.sdkStarted is
 * shared with BannerLevelPlay, so an init by either class lets the other skip the wait.
 */
package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import lib.page.core.BaseActivity2
import lib.page.core.MultiActionRunnable
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * LevelPlay native banner for keyset type "levelplay_n". The ad's title, body, icon and button
 * are bound into layout_native_level_play; clicks come through AbstractBanner.onAdClicked.
 */
class BannerLevelPlay_N(placementName: String?, keysetValues: AdData.KeysetModel?) :
    AbstractBanner(placementName, keysetValues), LevelPlayNativeAdListener {
    /** Set while the banner waits for the SDK to attach; the init timeout (MultiActionRunnable) clears it. */
    @JvmField var pendingAttach = false
    /**
     * Holds the container a waiting request will fill. The init callback and destroyAd clear it
     * together with pendingAttach.
     */
    @JvmField var pendingParent: ViewGroup? = null


    /**
     * Held so destroyAd can detach this listener and destroy the ad.
     */
    private var nativeAd: LevelPlayNativeAd? = null

    override fun getProviderName(): String = "levelplay_n"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // A placement outside the rolling list, or a keyset without levelplay_app_key, never
        // starts init here. Its requests then wait out the timeout unless another banner has
        // already started the SDK.
        if (!AdAvailabilityChecker.isAvailable(placementName)) return
        val appKey = getKeysetString("levelplay_app_key")
        if (appKey.isNullOrEmpty()) return
        LevelPlay.init(activity, LevelPlayInitRequest.Builder(appKey).build(), object : LevelPlayInitListener {
            override fun onInitFailed(error: LevelPlayInitError) {
                CLog.e("BannerLevelPlay_N", "init failed: ${error.errorMessage}")
            }

            override fun onInitSuccess(configuration: LevelPlayConfiguration) {
                // The flags and any deferred load are handled on the UI thread, whatever thread
                // the SDK calls back on. loadAd's view work therefore runs there too.
                activity.runOnUiThread {
                    sdkReady = true
                    // Sets the shared flag, so later banners of either LevelPlay class load
                    // without waiting.
                    BannerLevelPlay.sdkStarted = true
                    // A request that came before the SDK was ready loads now, unless it timed out.
                    val parent = pendingParent
                    // Both fields are cleared before loadAd, so a repeated init callback does not
                    // load the same request twice.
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
        // For example, the first LevelPlay banner of the process waits while init runs. A second
        // banner made after any onInitSuccess sees sdkStarted true and loads at once, even before
        // its own init returns.
        if (!sdkReady && !BannerLevelPlay.sdkStarted) {
            // The SDK is still starting: the load waits for onInitSuccess, and fails after
            // BannerLevelPlay.INIT_TIMEOUT_MS (MultiActionRunnable case 2) so the waterfall moves on.
            pendingAttach = true
            pendingParent = container
            // The timeout is posted on the container, so it runs on that view's thread after 2000
            // ms.
            container.postDelayed(MultiActionRunnable(this, 2), BannerLevelPlay.INIT_TIMEOUT_MS)
            return
        }
        loadAd(container)
    }

    private fun loadAd(container: ViewGroup) {
        val unitId = getKeysetString("levelplay_native_unit_id")
        if (unitId.isNullOrEmpty()) {
            onLoadFailed("NO levelplay_native_unit_id")
            return
        }
        // The keyset's unit id is passed as the placement name. Results come back to this object's
        // listener methods.
        nativeAd = LevelPlayNativeAd.Builder()
            .withPlacementName(unitId)
            .withListener(this)
            .build()
        nativeAd?.loadAd()
    }

    override fun onAdLoaded(ad: LevelPlayNativeAd?, adInfo: AdInfo?) {
        // A null ad is reported as a load failure, and returning onLoadFailed's result ends the
        // method.
        val loaded = ad ?: return onLoadFailed("empty native ad")
        // Inflated without a parent, so nothing is shown until attachFullScreen places the root.
        val root = LayoutInflater.from(activity).inflate(R.layout.layout_native_level_play, null) as NativeAdLayout
        // The !! means a layout missing any of these four ids fails with NullPointerException
        // instead of binding only in part.
        val title = root.findViewById<TextView>(R.id.ad_title)!!
        val body = root.findViewById<TextView>(R.id.ad_desc)!!
        val icon = root.findViewById<ImageView>(R.id.ad_icon)!!
        val cta = root.findViewById<Button>(R.id.creative_btn)!!
        title.text = loaded.title
        body.text = loaded.body
        cta.text = loaded.callToAction
        // With no icon drawable, the icon view is hidden rather than left empty.
        loaded.icon?.drawable?.let { icon.setImageDrawable(it) } ?: run { icon.visibility = View.GONE }
        root.setTitleView(title)
        root.setBodyView(body)
        root.setIconView(icon)
        root.setCallToActionView(cta)
        // registerNativeAdViews comes after the four set*View calls, so the layout already holds
        // its title, body, icon and button when the ad is registered.
        root.registerNativeAdViews(loaded)
        // adView is assigned and the view attached before onLoaded, so the load report sees the ad
        // in place.
        adView = root
        attachFullScreen(root, container)
        onLoaded()
    }

    override fun onAdLoadFailed(ad: LevelPlayNativeAd?, error: IronSourceError?) {
        onLoadFailed(error?.errorMessage ?: "levelplay native load failed")
    }

    override fun onAdImpression(ad: LevelPlayNativeAd?, adInfo: AdInfo?) {
        reportImpression()
    }

    override fun destroyAd() {
        // A banner torn down while it waits for the SDK does not load later.
        pendingAttach = false
        pendingParent = null
        // The listener is removed before the destroy, so no later ad callback reaches this banner.
        nativeAd?.setListener(null)
        nativeAd?.destroyAd()
        nativeAd = null
    }
}
