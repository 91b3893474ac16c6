/*
 * Loads a PubMatic OpenWrap native ad in the medium template for the full-screen ad dialog and
 * hands the rendered view to it. load2 starts a two-second watchdog coroutine, then initializes
 * the SDK. Whichever of the watchdog, init failure or init success comes first claims the shared
 * settled flag, so that stage reports to the dialog at most once. On success a loader is built;
 * its listener inflates and binds the layout and renders the ad, and a second listener stores the
 * rendered view and passes impressions and clicks to the dialog. isReady and show depend on that
 * stored view, and destroy2 releases the ad and the loader.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.nativead.POBNativeAd
import com.pubmatic.sdk.nativead.POBNativeAdListener
import com.pubmatic.sdk.nativead.POBNativeAdLoader
import com.pubmatic.sdk.nativead.POBNativeAdLoaderListener
import com.pubmatic.sdk.nativead.POBNativeAdView
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType
import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutPubmaticNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick
import java.net.MalformedURLException
import java.net.URL

class NativePubmaticFull(val context: Context, val dialog: AdFullDialog): BaseAdFull() {
    /**
     * Created only after SDK init succeeds and stays null until then; destroy2 allows for that.
     */
    private var adLoader: POBNativeAdLoader? = null
    /**
     * Set from the rendered ad in onNativeAdRendered; isReady reports whether it exists and show
     * attaches it.
     */
    private var adView: POBNativeAdView? = null
    /**
     * Assigned when the loader delivers an ad and again when it renders, so destroy2 can release
     * it.
     */
    private var nativeAd: POBNativeAd? = null

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start : $this")
        // A missing ad_unit_id key fails the load at once in the else branch, without touching the
        // SDK.
        val id = model.getKeySet()["ad_unit_id"]
        if(id!=null) {
            OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
            val startTime = System.currentTimeMillis()
            // Shared by the watchdog and both init callbacks; the first to set it wins and the
            // others return without reporting to the dialog.
            var settled = false
            // Fails the load if the SDK has not finished initializing within 2 seconds
            val job = dialog.lifecycleScope.launch(Dispatchers.IO) {
                // Polls in 500 ms steps, so the loop ends once at least 2000 ms have passed since
                // startTime, which is about four iterations.
                while(System.currentTimeMillis() - startTime < 2000){
                    delay(500)
                    CLog.w("GHLEE_AD : delay loop")
                }
                // Cancellation from an init callback normally stops the job at delay; isActive
                // also covers the gap after the last delay, and the failure fires only when more
                // than 2000 ms have passed.
                if(isActive && System.currentTimeMillis() - startTime > 2000){
                    CLog.w("GHLEE_AD : fail init")
                    withContext(Dispatchers.Main){
                        // Checked again here because an init callback may have settled the outcome
                        // while this coroutine waited for the main thread.
                        if (!settled) {
                            settled = true
                            dialog.onLoadFail(model)
                        }
                    }
                }
            }

            // Init uses the application context, and its outcome arrives through the listener
            // below; only success goes on to build a loader.
            OpenWrapSDK.initialize(
                BaseApplication2.getAppContext(),
                OpenWrapSDKConfig.Builder("YOUR_PUBMATIC_PUBLISHER_ID", listOf(10054)).build(),
                object : OpenWrapSDKInitializer.Listener {
                    override fun onFailure(error: POBError) {
                        CLog.e(
                            "JHCHOI_AD", "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}"
                        )
                        if (settled) return
                        settled = true
                        // Cancelling the watchdog after claiming settled keeps it from reporting a
                        // second failure.
                        job.cancel()
                        dialog.onLoadFail(model)
                    }

                    override fun onSuccess() {
                        CLog.e("JHCHOI_AD", "OpenWrapSDK.initialize onSuccess")
                        if (settled) return
                        settled = true
                        job.cancel()
                        // The loader is built only after a successful init, with the keyset's ad
                        // unit id and the medium template that the binding's root is later cast
                        // to.
                        adLoader = POBNativeAdLoader(
                            context,
                            "YOUR_PUBMATIC_PUBLISHER_ID",
                            10054,
                            id,
                            POBNativeTemplateType.MEDIUM
                        )
                        // The application info carries a store page URL built from the package
                        // name; if URL parsing throws, the stack trace is printed and the info is
                        // still applied without it.
                        val info = POBApplicationInfo()
                        try {
                            val url = "https://play.google.com/store/apps/details?id=${context.packageName}"
                            info.setStoreURL(URL(url))
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                        OpenWrapSDK.setApplicationInfo(info)

                        // The listener is set before loadAd so that the load result has somewhere
                        // to go.
                        adLoader?.setAdLoaderListener(NativeAdLoaderListenerImpl(model))
                        adLoader?.loadAd()
                    }
                }
            )
        }else{
            dialog.onLoadFail(model)
        }
    }

    /**
     * Receives the load result and captures model, so every dialog callback reports the same
     * keyset.
     */
    private inner class NativeAdLoaderListenerImpl(private val model: FirebaseOpenAdConfig.KeysetModel) :
        POBNativeAdLoaderListener {
        override fun onAdReceived(nativeAdLoader: POBNativeAdLoader, nativeAd: POBNativeAd) {
            CLog.d("NativeStandardcontext", "Ad Received")
            this@NativePubmaticFull.nativeAd = nativeAd

            // Inflates the layout, casts its root to the medium template view and wires each asset
            // view into it; the cast throws if the layout root is another type.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: LayoutPubmaticNativeFullBinding = LayoutPubmaticNativeFullBinding.inflate(inflater)
            val view = binding.root as POBNativeAdMediumTemplateView
            view.setAdIcon(binding.adIcon)
            view.setMediaView(binding.mainImage)
            view.setTitle(binding.title)
            view.setDescription(binding.description)
            view.setIconImage(binding.iconImage)
            view.setCta(binding.ctaText)
            // Dismissing while allowing state loss also works after the activity has saved its
            // state.
            binding.adClose.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
            // Rendering reports back through NativeAdListenerImpl; adView is set only when
            // onNativeAdRendered fires.
            nativeAd.renderAd(view, NativeAdListenerImpl(model))
        }

        override fun onFailedToLoad(nativeAdLoader: POBNativeAdLoader, error: POBError) {
            CLog.e("NativeStandardcontext", error.toString())
            // A load failure after init reaches the dialog here, independently of the settled
            // flag.
            dialog.onLoadFail(model)
        }
    }

    private inner class NativeAdListenerImpl(private val model: FirebaseOpenAdConfig.KeysetModel) :
        POBNativeAdListener {
        /**
         * Only logs; adView stays null, so isReady keeps returning false.
         */
        override fun onNativeAdRenderingFailed(nativeAd: POBNativeAd, error: POBError) {
            CLog.e("NativeStandardcontext", error.toString())
        }

        override fun onNativeAdRendered(nativeAd: POBNativeAd) {
            CLog.d("NativeStandardcontext", "Ad Rendered")
            this@NativePubmaticFull.nativeAd = nativeAd
            adView = nativeAd.adView
        }

        /**
         * The SDK's impression, not show, is what tells the dialog that the ad was shown.
         */
        override fun onNativeAdImpression(nativeAd: POBNativeAd) {
            CLog.d("NativeStandardcontext", "Ad recorded Impression")
            dialog.onShowFromAdModule(model)
        }

        override fun onNativeAdClicked(nativeAd: POBNativeAd, assetId: String) {
            CLog.d("NativeStandardcontext", "Ad clicked for asset id - $assetId")
        }

        /**
         * Only this overload without an asset id forwards the click to the dialog; the per-asset
         * overload above only logs.
         */
        override fun onNativeAdClicked(nativeAd: POBNativeAd) {
            CLog.d("NativeStandardcontext", "Ad Clicked")
            dialog.onClick(model)
        }

        override fun onNativeAdOpened(nativeAd: POBNativeAd) {
            CLog.d("NativeStandardcontext", "Ad Opened")
        }

        override fun onNativeAdLeavingApplication(nativeAd: POBNativeAd) {
            CLog.d("NativeStandardcontext", "App Leaving")
        }

        override fun onNativeAdClosed(nativeAd: POBNativeAd) {
            CLog.d("NativeStandardcontext", "Ad Closed")
        }

    }

    /**
     * True only after a successful render; an ad that loaded but never rendered is not ready.
     */
    override fun isReady(): Boolean {
        return adView!=null
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        CLog.e("showNative Admob : $adView")
        // Does nothing when no rendered view exists.
        adView?.let {
            container.addView(it)
        }
    }

    override fun destroy2() {
        CLog.d("Destory")
        // Both may still be null if init never succeeded, in which case the ?. calls skip them.
        nativeAd?.destroy()
        adLoader?.destroy()
    }

}
