package lib.page.core.ad.nativead.rect

import android.view.View
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * Load result of one NativeAdmobView request. Both outcomes are posted to the view's mainHandler,
 * so view and listener work runs on the UI thread.
 */
class NativeAdmobViewLoadCallback(
    private val view: NativeAdmobView,
    private val listener: NativeAdmobView.AdListenr
) : NativeAdLoaderCallback {
    override fun onNativeAdLoaded(ad: NativeAd) {
        view.mainHandler.post {
            view.ad = ad
            CLog.d("ADLOG_NT_AD", "HAS VIDEO CONTENT :: " + ad.mediaContent?.hasVideoContent)
            try {
                // The view is shown before any asset is bound. The catch below hides it again
                // if binding throws.
                view.visibility = View.VISIBLE
                ad.store
                ad.advertiser
                val headline = ad.headline
                val body = ad.body
                val callToAction = ad.callToAction
                ad.starRating
                val icon = ad.icon

                // A disabled media view takes no input but is still handed to registerNativeAd
                // below.
                view.admobBinding.mediaView.isEnabled = false

                view.admobBinding.nativeAdView.callToActionView = view.admobBinding.cta
                view.admobBinding.nativeAdView.headlineView = view.admobBinding.primary

                view.admobBinding.primary.text = headline
                view.admobBinding.cta.text = callToAction

                if (icon != null) {
                    view.admobBinding.icon.visibility = View.VISIBLE
                    view.admobBinding.icon.setImageDrawable(icon.drawable)
                } else {
                    view.admobBinding.icon.visibility = View.GONE
                }

                if (view.admobBinding.body != null) {
                    view.admobBinding.nativeAdView.bodyView = view.admobBinding.body
                    view.admobBinding.body?.text = body
                }

                // Registration comes after the call-to-action, headline and optional body
                // views are assigned to nativeAdView.
                view.admobBinding.nativeAdView.registerNativeAd(ad, view.admobBinding.mediaView)
            } catch (throwable: Exception) {
                // On a binding error the ad held in view.ad is destroyed and the view is
                // hidden. The code after the catch still runs.
                throwable.printStackTrace()
                view.ad?.destroy()
                view.visibility = View.GONE
            }

            // These steps run whether or not binding threw. So loading is cleared, the
            // callback is attached, the delivery event is logged and the listener gets
            // onLoaded even when the view was hidden.
            view.loading = false
            ad.setAdEventCallback(NativeAdmobAdEventCallback(view, ad))
            CLog.d("ADLOG_NT_AD", "AD LOADED!!")
            EventLogger.sendEventLog("load_native_rect_delivery_weather_mid")
            listener.onLoaded()
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        view.mainHandler.post {
            listener.onFail()
            CLog.d("ADLOG_NT_AD", "ERROR :: " + adError.message)
            EventLogger.sendEventLog("error_native_rect_delivery_weather_mid")
            view.loading = false
        }
    }
}
