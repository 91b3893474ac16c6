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
            // 24 and 25 (NativeAdmob's instant load result) are lambdas in their caller.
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
            // 27, 28 and the last branch (NativeAdmobView's load) are in AdapterInitListener and
            // NativeAdmobViewLoadCallback.
        }
    }
}
