/*
 * Runs one of thirty fixed branches on whatever thread this Runnable is posted to, casting target,
 * param and extra to the types that branch needs. The constructor only stores the values. All work
 * and every cast happen in run, so a wrong kind or argument type fails there with
 * ClassCastException rather than at construction. Kinds 23 to 28 and the last branch drive the
 * app's own native ads: they update loading flags, bind a loaded ad to views, attach event
 * callbacks and notify the dialog or listener.
 */
package lib.page.core

import android.view.View
import android.widget.RelativeLayout


import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest



import lib.page.core.ad.dialog.nativefull.NativeAdmobFull
import lib.page.core.ad.dialog.nativefull.NativeAdmobEventCallback
import lib.page.core.ad.interstitial.nativefull.NativeAdmob
import lib.page.core.ad.interstitial.nativefull.NativeAdmobInstantCallback
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.ad.nativead.rect.NativeAdmobViewAdEventCallback
import lib.page.core.ad.nativead.rect.NativeAdmobViewLoadCallback
import lib.page.core.briefing.mrec.MrecWaterfallContainerBase
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig


// Runs one of several deferred calls, chosen by [kind], on the captured values.
class SwitchRunnable(
    val target: Any?,
    val kind: Int,
    val param: Any?,
    val extra: Any?,
) : Runnable {
    /**
     * The role of each field depends on kind. Usually target is the receiver and param and extra
     * are arguments. Kind 25 instead carries the error in target, and the last branch carries the
     * listener in target and the view in extra.
     */
    override fun run() {

        // Any kind outside 0 to 28, negatives included, reaches the last branch and is handled as
        // a native rect ad load failure.
        when(kind) {
            23 -> {
                val base = target as MrecWaterfallContainerBase
                CLog.d(base.logTag, "admob_n fail: " + (param as LoadAdError).message)
                // The failed view is removed before loadNext, so the container no longer holds it
                // when the next load starts.
                base.removeView(extra as View)
                base.loadNext()
            }
            24 -> {
                val ad = param as NativeAd
                val admob = target as NativeAdmob
                // The ad is stored on admob before rendering, so admob already refers to it while
                // renderAd and the later callbacks run.
                admob.loadedAd = ad
                val mediaContent = ad.mediaContent
                CLog.d("ADLOG", "HAS VIDEO CONTENT :: " + mediaContent?.hasVideoContent)
                val layout = extra as RelativeLayout
                admob.renderAd(layout, ad)
                admob.loading = false
                ad.setAdEventCallback(NativeAdmobInstantCallback(admob, layout, ad))
                CLog.d("ADLOG_NT_AD", "AD LOADED!!")
                // The dialog is told last, after the ad is stored and rendered, loading is false
                // and the event callback is attached.
                admob.dialog.onLoaded()
            }
            25 -> {
                CLog.d("ADLOG_NT_AD", "ERROR :: " + (target as LoadAdError).message)
                (param as NativeAdmob).apply {
                    // The failure path passes the KeysetModel to the dialog, clears loading, then
                    // dismisses. dismissAllowingStateLoss does not throw if the dialog's state is
                    // already saved.
                    dialog.onLoadFail(extra as FirebaseOpenAdConfig.KeysetModel)
                    loading = false
                    dialog.dismissAllowingStateLoss()
                }
            }
            26 -> {
                val ad = param as NativeAd
                (target as NativeAdmobFull).apply {
                    nativeAd = ad
                    CLog.d("HAS VIDEO CONTENT :: " + ad.mediaContent?.hasVideoContent)
                    isLoading = false
                    val model = extra as FirebaseOpenAdConfig.KeysetModel
                    // The same KeysetModel goes both to the event callback and to dialog.onLoaded
                    // below.
                    ad.setAdEventCallback(NativeAdmobEventCallback(this, model, ad))
                    CLog.d("AD LOADED!! : $this")
                    dialog.onLoaded(model)
                }
            }
            27 -> {
                CLog.d("ADLOG_NT_AD", "MobileAds initialized on-demand")
                val adUnitId = param as String
                val listener = extra as NativeAdmobView.AdListenr
                val view = target as NativeAdmobView
                // Requests only the NATIVE type for the given unit id. The outcome goes to a
                // NativeAdmobViewLoadCallback that holds both view and listener.
                NativeAdLoader.load(
                    NativeAdRequest.Builder(
                        adUnitId,
                        listOf(NativeAd.NativeAdType.NATIVE)
                    ).build(),
                    NativeAdmobViewLoadCallback(view, listener)
                )
            }
            28 -> {
                val ad = param as NativeAd
                val view = target as NativeAdmobView
                view.ad = ad
                CLog.d("ADLOG_NT_AD", "HAS VIDEO CONTENT :: " + ad.mediaContent?.hasVideoContent)
                try {
                    // The view is shown before any asset is bound. The catch below hides it again
                    // if binding throws.
                    view.visibility = View.VISIBLE
                    ad.store
                    ad.advertiser
                    val headline = ad.headline
                    ad.body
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
                        view.admobBinding.nativeAdView.bodyView = view.admobBinding.primary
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
                ad.setAdEventCallback(NativeAdmobViewAdEventCallback(view, ad))
                CLog.d("ADLOG_NT_AD", "AD LOADED!!")
                EventLogger.sendEventLog("load_native_rect_delivery_weather_mid")
                (extra as NativeAdmobView.AdListenr).onLoaded()
            }
            else -> {
                (target as NativeAdmobView.AdListenr).onFail()
                CLog.d("ADLOG_NT_AD", "ERROR :: " + (param as LoadAdError).message)
                EventLogger.sendEventLog("error_native_rect_delivery_weather_mid")
                (extra as NativeAdmobView).loading = false
            }
        }
    }
}
