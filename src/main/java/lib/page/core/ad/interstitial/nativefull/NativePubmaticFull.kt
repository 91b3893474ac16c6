package lib.page.core.ad.interstitial.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.nativead.POBNativeAd
import com.pubmatic.sdk.nativead.POBNativeAdListener
import com.pubmatic.sdk.nativead.POBNativeAdLoader
import com.pubmatic.sdk.nativead.POBNativeAdLoaderListener
import com.pubmatic.sdk.nativead.POBNativeAdView
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType
import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView

import java.net.MalformedURLException
import java.net.URL

import lib.page.core.BaseActivity2
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubmaticNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

/**
 * Loads a PubMatic OpenWrap native ad in the medium template and shows it in a full-screen
 * container. It counts as ready only after the SDK has rendered it, not just received it.
 */
class NativePubmaticFull(context: BaseActivity2, dialog: AdDialog, tunMillis: Long, placement: String?) : BaseNativeAd(context, dialog, tunMillis, placement) {
    private val logTag = "NativeStandardActivity"
    private val publisherId = "163200"
    private val profileId = 10054

    private var adView: POBNativeAdView? = null

    private var nativeAd: POBNativeAd? = null
    private var adLoader: POBNativeAdLoader? = null
    /**
     * Either reference can be null here, for example if the load never started or the close button
     * already cleared the loader.
     */
    override fun destroy() {
        CLog.d("Destory")
        nativeAd?.destroy()
        adLoader?.destroy()
    }

    override fun initialize2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start : $this")
        // A missing ad_unit_id fails this keyset at once, before any SDK setup or loader is
        // created.
        val adUnitId = model.getKeySet()["ad_unit_id"] ?: run {
            dialog.onLoadFail(model)
            return
        }
        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
        // The MEDIUM template type has to match the POBNativeAdMediumTemplateView that
        // onAdReceived casts the layout root to.
        adLoader = POBNativeAdLoader(activity, publisherId, profileId, adUnitId, POBNativeTemplateType.MEDIUM)
        // Application info (store URL) passed to the OpenWrap SDK
        val applicationInfo = POBApplicationInfo()
        // A malformed store URL is only logged, and the application info is still passed to the
        // SDK without it.
        try {
            val storeURL = "https://play.google.com/store/apps/details?id=" + activity.packageName
            applicationInfo.setStoreURL(URL(storeURL))
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        // set Application Info in SDK
        OpenWrapSDK.setApplicationInfo(applicationInfo)
        // The listener is attached before loadAd() so no load callback can be missed.
        adLoader?.setAdLoaderListener(NativeAdLoaderListenerImpl(model))
        adLoader?.loadAd() ?: dialog.onLoadFail(model)
    }

    /**
     * adView is set only in onNativeAdRendered and cleared by the close button, so the ad is ready
     * only between those two points.
     */
    override fun isReady(): Boolean {
        return adView != null
    }

    /**
     * Does nothing if the ad was never rendered or has been closed.
     */
    override fun show(container: RelativeLayout) {
        CLog.e("showNative Admob : $adView")

        adView?.let {
            container.addView(it)
        }
    }

    override fun prepareView(adModel: FirebaseOpenAdConfig.KeysetModel, container: RelativeLayout) {

    }

    /**
     * Keeps the keyset so a load failure is reported against the same model that started it.
     */
    private inner class NativeAdLoaderListenerImpl(val model: FirebaseOpenAdConfig.KeysetModel) : POBNativeAdLoaderListener {
        /**
         * Called when ad is loaded successfully. You can [POBNativeAd.renderAd] using nativeAd.
         *
         * @param nativeAdLoader used for loading current native ad.
         * @param nativeAd       instance, which represent the corresponding native ad object.
         */
        override fun onAdReceived(nativeAdLoader: POBNativeAdLoader, nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Received")
            // Stored right away so destroy() can release the ad even if rendering never finishes.
            this@NativePubmaticFull.nativeAd = nativeAd

            //Creating the Native Ad View
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val mediumTemplateView = LayoutPubmaticNativeFullBinding.inflate(inflater)
            // The inflated layout root must be a POBNativeAdMediumTemplateView, or this cast
            // throws.
            val adView = mediumTemplateView.root as POBNativeAdMediumTemplateView
            // Maps each layout view to its template asset slot. This has to happen before
            // renderAd, which fills these slots.
            adView.setAdIcon(mediumTemplateView.adIcon)
            adView.setTitle(mediumTemplateView.title)
            adView.setDescription(mediumTemplateView.description)
            adView.setIconImage(mediumTemplateView.iconImage)
            adView.setCta(mediumTemplateView.ctaText)
            // Closing drops the loader and the rendered view, so isReady() becomes false. nativeAd
            // is kept so destroy() can still release it.
            mediumTemplateView.adClose.onThrottleClick {
                adLoader?.destroy()
                this@NativePubmaticFull.adView?.removeAllViews()
                adLoader = null
                this@NativePubmaticFull.adView = null
            }

            // Call to SDK to render the native ad in view provided.
            nativeAd.renderAd(adView, NativeAdListenerImpl())
        }

        /**
         * Called when there is error in loading Native Ad.
         *
         * @param nativeAdLoader used for loading current native ad.
         * @param error          instance, which represent the corresponding error.
         */
        override fun onFailedToLoad(nativeAdLoader: POBNativeAdLoader, error: POBError) {
            CLog.e(logTag, error.toString())
            dialog.onLoadFail(model)
        }
    }

    private inner class NativeAdListenerImpl : POBNativeAdListener {
        /**
         * Called when ad is rendered.
         *
         * @param nativeAd [POBNativeAd] instance, which represent the corresponding native ad object.
         */
        override fun onNativeAdRendered(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Rendered")
            this@NativePubmaticFull.nativeAd = nativeAd
            // Uses the view the SDK returns after rendering, not the local inflated instance.
            this@NativePubmaticFull.adView = nativeAd.adView
        }

        /**
         * Called when the native ad rendering is failed.
         *
         * @param nativeAd which represent the corresponding native ad object.
         * @param error    instance, which represent the corresponding error.
         */
        override fun onNativeAdRenderingFailed(nativeAd: POBNativeAd, error: POBError) {
            // On render failure adView stays null, so isReady() stays false.
            CLog.e(logTag, error.toString())
        }

        /**
         * Called when ad is clicked.
         *
         * @param nativeAd [POBNativeAd] instance, which represent the corresponding native ad object.
         */
        override fun onNativeAdClicked(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Clicked")
        }

        /**
         * Called when click happens on the particular asset of the native ad.
         *
         * @param nativeAd [POBNativeAd] instance, which represent the corresponding native ad object.
         * @param assetId  asset id in String, which represent on which asset click happened.
         */
        override fun onNativeAdClicked(nativeAd: POBNativeAd, assetId: String) {
            CLog.d(logTag, "Ad clicked for asset id - $assetId")
        }

        /**
         * Called when an impression is recorded.
         *
         * @param nativeAd [POBNativeAd] instance, which represent the corresponding native ad object.
         */
        override fun onNativeAdImpression(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad recorded Impression")
        }

        /**
         * Called when the ad is opened.
         *
         * @param nativeAd [POBNativeAd] instance, which represent the corresponding native ad object.
         */
        override fun onNativeAdOpened(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Opened")
        }

        /**
         * Called when the ad is closed.
         *
         * @param nativeAd [POBNativeAd] instance, which represent the corresponding native ad object.
         */
        override fun onNativeAdClosed(nativeAd: POBNativeAd) {
            CLog.d(logTag, "Ad Closed")
        }

        /**
         * Called when the user leaves the application from the ad.
         *
         * @param nativeAd [POBNativeAd] instance, which represent the corresponding native ad object.
         */
        override fun onNativeAdLeavingApplication(nativeAd: POBNativeAd) {
            CLog.d(logTag, "App Leaving")
        }
    }

}
