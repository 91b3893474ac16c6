/*
 * Wraps a Google Mobile Ads interstitial as a BaseAdFull driven by an AdFullDialog. load2 builds a
 * request from the model's ad_unit_id and loads it asynchronously. The load callbacks post onto
 * the main thread through handler before they touch interstitialAd or the dialog. On success the
 * ad gets an AdmobInterstitialAppendListener that reports later show events, and isReady stays
 * true until destroy2 clears the reference.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import lib.page.core.EventDispatchTask
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

@Suppress("UNCHECKED_CAST")
class AdmobInterstitial (
    val context: Context,
    @JvmField val dialog: AdFullDialog): BaseAdFull() {

    /**
     * Main-thread handler, also used by AdmobInterstitialAppendListener to post its events.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null only between a successful load and destroy2; isReady depends on this field alone.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    override fun destroy2() {
        interstitialAd = null
    }

    override fun isReady(): Boolean {
        return interstitialAd != null
    }

    override fun load2(model: KeysetModel) {
        val unitId: String? = model.getKeySet()["ad_unit_id"]

        // A missing or empty ad_unit_id fails the load without making any request.
        if (unitId.isNullOrEmpty()) {
            CLog.d("MediaID or UnitId Error")
            dialog.onLoadFail(model)
            return
        }
        CLog.v("unitId : $unitId")

        val adRequest = AdRequest.Builder(unitId).build()

        InterstitialAd.load(adRequest, object : AdLoadCallback<InterstitialAd> {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // The error is posted to EventDispatchTask first; the handler runs posts in order,
                // so this runs before the onLoadFail posted next.
                handler.post(EventDispatchTask(1, adError, this@AdmobInterstitial))
                // As after every other module's failed load, the dialog moves on to its next entry.
                handler.post { dialog.onLoadFail(model) }
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                 handler.post {
                     // The loaded ad is kept and given its per-show callback before the dialog
                     // hears of the load.
                     interstitialAd = ad
                     ad.adEventCallback = AdmobInterstitialAppendListener(this@AdmobInterstitial, model)
                     dialog.onLoaded(model)
                 }
            }
        })
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e("AdmobInterstitial", "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }
            val ad = interstitialAd
            // This class keeps no model, so a missing ad is reported through the model-less
            // onLoadFail.
            if (ad == null) {
                CLog.e("AdmobInterstitial", "interstitialAd is null")
                dialog.onLoadFail()
                return
            }

            // From here on, the event callback set in load2 reports impressions, clicks, revenue
            // and dismissal.
            ad.show(activity)
        } catch (e: Exception) {
            CLog.e("AdmobInterstitial", "show error: ${e.message}")
            dialog.onLoadFail()
        }
    }

}
