/*
 * Loads a PubMatic OpenWrap 300x250 banner for an AdFullDialog and later places it inside a
 * container the dialog supplies. load2 starts the OpenWrap SDK and races its callbacks against a
 * two-second watchdog coroutine. A shared settled flag lets only the first of these report to the
 * dialog. On a successful init the layout is inflated and the banner is loaded, and the banner
 * listener sets loaded and forwards received, failed and clicked events to the dialog. show and
 * destroy2 work on the binding created along that path, which stays null until init succeeds.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.PathGeometryUtils
import lib.page.core.PubmaticMrecDismissClick
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutPubmaticMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class PubmaticMrecFull(val context: Context, val dialog : AdFullDialog): BaseAdFull() {
    /**
     * Stays null until SDK initialization succeeds, which is why show and destroy2 reach it only
     * through safe calls.
     */
    var binding: LayoutPubmaticMrecBinding? = null
    /**
     * Set only in onAdReceived and never reset in this class, so isReady stays true from the first
     * received ad onward.
     */
    var loaded = false
    override fun isReady(): Boolean {
        return loaded
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start ${model.adSize}: ${this}")
        // Without an ad_unit_id key the dialog is told of the failure at once and no SDK work
        // starts.
        val adUnitId = model.getKeySet()["ad_unit_id"] ?: run {
            dialog.onLoadFail(model)
            return
        }

        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All);
        val startTime = System.currentTimeMillis()
        // Prevents a second report: whichever of the watchdog, onFailure or onSuccess gets here
        // first sets it, and the others return early.
        var settled = false
        // Reports a load failure if the SDK has not finished initializing within two seconds
        val job = dialog.lifecycleScope.launch (Dispatchers.IO){
            // Polls in 500 ms steps, so the watchdog wakes about four times before two seconds
            // have passed since startTime.
            while(System.currentTimeMillis() - startTime < 2000) {
                delay(500)
                CLog.w("GHLEE_AD : delay loop")
            }
            // isActive turns false once an init callback has cancelled the job, so an already
            // settled load is not also reported as failed.
            if(isActive && System.currentTimeMillis() - startTime > 2000) {
                CLog.w("GHLEE_AD : fail init")
                // The check of settled and the dialog call happen on the main thread rather than
                // on the IO dispatcher the loop runs on.
                withContext(Dispatchers.Main) {
                    if (!settled) {
                        settled = true
                        dialog.onLoadFail(model)
                    }
                }
            }
        }
        // Initialization is requested on every load2 call, using the application context; its
        // result arrives through the listener below.
        OpenWrapSDK.initialize(BaseApplication2.getAppContext(), OpenWrapSDKConfig.Builder("YOUR_PUBMATIC_PUBLISHER_ID", listOf(10054)).build(),
            object : OpenWrapSDKInitializer.Listener {
                override fun onFailure(error: POBError) {
                    CLog.e("GHLEE_AD", "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}")
                    if (settled) return
                    settled = true
                    // Cancelling stops the watchdog, so it cannot report a timeout after this
                    // failure has been reported.
                    job.cancel()
                    dialog.onLoadFail(model)
                }

                override fun onSuccess() {
                    CLog.e("GHLEE_AD", "OpenWrapSDK.initialize onSuccess")
                    if (settled) return
                    settled = true
                    job.cancel()
                    // If the store URL can't be built, the exception is only printed and the
                    // application info is still set without it.
                    val appInfo= POBApplicationInfo().also {
                        try {
                            it.storeURL = URL("https://play.google.com/store/apps/details?id=${context.packageName}")
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                    }
                    OpenWrapSDK.setApplicationInfo(appInfo)

                    // Inflated without a parent; show attaches the root to the dialog's container
                    // later.
                    LayoutPubmaticMrecBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).also{
                        binding = it
                        // Both close controls get the same click handler type bound to this
                        // instance, differing only in the second argument.
                        it.adClose.onThrottleClick(PubmaticMrecDismissClick(this@PubmaticMrecFull, 0))
                        it.progressCloseBtn.onThrottleClick(PubmaticMrecDismissClick(this@PubmaticMrecFull, 1))
                        // The size is fixed at 300x250 here, so model.adSize only appears in the
                        // log line.
                        it.banner.init("YOUR_PUBMATIC_PUBLISHER_ID", 10054, adUnitId, POBAdSize.BANNER_SIZE_300x250)
                        it.banner.setListener(POBBannerViewListener(model))
                        it.banner.loadAd()
                    }
                }
            })
    }

    inner class POBBannerViewListener(val model : FirebaseOpenAdConfig.KeysetModel) : POBBannerView.POBBannerViewListener() {
        private val tag = "POBBannerViewListener"
        override fun onAdReceived(bannerView: POBBannerView) {
            CLog.d(tag, "onAdReceived")
            // Set before dialog.onLoaded, so isReady already returns true if the dialog checks it
            // during that call.
            loaded = true
            dialog.onLoaded(model)
        }

        override fun onAdFailed(bannerView: POBBannerView, error: POBError) {
            CLog.e(tag, "onAdFailed : Ad failed with error - $error")
            CLog.e("GHLEE_AD", "onAdFailed : Ad failed with error - $error")
            dialog.onLoadFail(model)
        }

        override fun onAdClicked(bannerView: POBBannerView) {
            CLog.d(tag, "onAdClicked")
            dialog.onClick(model)
        }

        override fun onAppLeaving(bannerView: POBBannerView) {
            CLog.d(tag, "onAppLeaving")
        }

        override fun onAdOpened(bannerView: POBBannerView) {
            CLog.d(tag, "onAdOpened")
        }

        override fun onAdClosed(bannerView: POBBannerView) {
            CLog.d(tag, "onAdClosed")
        }
    }

    override fun show(container: RelativeLayout, activity : FragmentActivity) {
        CLog.e("show Pubmatic Full")
        try {
            // A view that already has a parent can't be added to another, so the current parent is
            // emptied first; any exception is recorded and show still goes on to add the root.
            binding?.root?.parent?.let {
                (it as ViewGroup).removeAllViews()
            }
        }catch (ex : Exception){
            PathGeometryUtils.recordExceptionAndPrint(ex, ex)
        }
        // MATCH_PARENT in both directions makes the ad layout fill the container.
        container.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy2() {
        CLog.d("Destory")
        // Only the banner view is destroyed; binding and loaded keep their values.
        binding?.banner?.destroy()
    }
}
