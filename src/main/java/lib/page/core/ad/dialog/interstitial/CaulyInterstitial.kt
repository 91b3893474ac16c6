/*
 * Wraps a Cauly interstitial as a BaseAdFull and acts as the ad's own listener, so the SDK
 * callbacks below carry results back to the AdFullDialog. load2 reads cauly_app_code from the
 * model, stores the model and requests an ad. onReceiveInterstitialAd then marks the ad loaded and
 * notifies the dialog, while onFailedToReceiveInterstitialAd clears the flag and reports failure.
 * show displays the ad on a usable activity, clicks and close are forwarded to the dialog, and
 * destroy2 cancels the ad and resets all state.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.fsn.cauly.CaulyAdInfoBuilder
import com.fsn.cauly.CaulyInterstitialAd
import com.fsn.cauly.CaulyInterstitialAdListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class CaulyInterstitial(val context: Context, val dialog: AdFullDialog) : BaseAdFull(), CaulyInterstitialAdListener {
    var interstitialAd: CaulyInterstitialAd? = null
    /**
     * Model of the current load; the callbacks fall back to the model-less onLoadFail when it is
     * null.
     */
    private var model: KeysetModel? = null
    /**
     * Set by the receive callback and cleared by the failure callback and by destroy2; isReady
     * also needs interstitialAd to be non-null.
     */
    var loaded = false

    override fun destroy2() {
        CLog.v("CaulyInterstitial", "destroy")
        interstitialAd?.cancel()
        interstitialAd = null
        model = null
        loaded = false
    }

    override fun isReady(): Boolean {
        return loaded && interstitialAd != null
    }

    override fun load2(model: KeysetModel) {
        val appCode: String? = model.getKeySet()["cauly_app_code"]
        // A missing or empty app code fails the load before the model is stored or any ad is
        // created.
        if (appCode.isNullOrEmpty()) {
            CLog.d("CaulyInterstitial", "AppCode Error")
            dialog.onLoadFail(model)
            return
        }

        // Stored before the request, so the callbacks can report against this model.
        this.model = model

        try {

            val caulyAdInfo = CaulyAdInfoBuilder(appCode).build()
            interstitialAd = CaulyInterstitialAd()
            interstitialAd?.setAdInfo(caulyAdInfo)
            interstitialAd?.setInterstialAdListener(this)

            // The context is passed only if it is an Activity; otherwise the request receives
            // null.
            interstitialAd?.requestInterstitialAd(context as? android.app.Activity)

        } catch (e: Exception) {
            // Any exception while building or requesting is reported like a failed receive.
            CLog.e("CaulyInterstitial", "load error: ${e.message}")
            dialog.onLoadFail(model)
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v("show")
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e("CaulyInterstitial", "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }
            val ad = interstitialAd
            // A missing ad is reported as a failure, with the stored model if there is one.
            if (ad == null) {
                CLog.e("CaulyInterstitial", "interstitialAd is null")
                model?.let {
                    dialog.onLoadFail(it)
                } ?: dialog.onLoadFail()
                return
            }
            CLog.v("CaulyInterstitial", "show: $interstitialAd")
            interstitialAd?.show(activity)
        } catch (e: Exception) {
            CLog.e("CaulyInterstitial", "show error: ${e.message}")
            model?.let {
                dialog.onLoadFail(it)
            } ?: dialog.onLoadFail()
        }
    }

    override fun onClickInterstitialAd(caulyInterstitialAd: CaulyInterstitialAd?) {
        CLog.v("CaulyInterstitial", "onClickInterstitialAd")
        model?.let {
            dialog.onClick(it)
        }
    }

    override fun onClosedInterstitialAd(caulyInterstitialAd: CaulyInterstitialAd) {
        CLog.v("CaulyInterstitial", "onClosedInterstitialAd")
        // Closing the ad dismisses the hosting dialog, even after the activity has saved its
        // state.
        dialog.dismissAllowingStateLoss()
    }

    override fun onFailedToReceiveInterstitialAd(caulyInterstitialAd: CaulyInterstitialAd, errorCode: Int, errorMsg: String) {
        CLog.v("CaulyInterstitial", "onFailedToReceiveInterstitialAd: errorCode=$errorCode, errorMsg=$errorMsg")
        loaded = false
        model?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
    }

    override fun onLeaveInterstitialAd(caulyInterstitialAd: CaulyInterstitialAd) {
        CLog.v("CaulyInterstitial", "onLeaveInterstitialAd")
        // 앱에서는 특별히 처리할 내용 없음
    }

    override fun onReceiveInterstitialAd(caulyInterstitialAd: CaulyInterstitialAd?, isChargeableAd: Boolean) {
        CLog.v("CaulyInterstitial", "onReceiveInterstitialAd: isChargeableAd=$isChargeableAd")
        loaded = true
        // If the model was cleared before the ad arrived, for example by destroy2, the arrival is
        // reported as a failure and not as a load.
        model?.let { dialog.onLoaded(it) } ?: dialog.onLoadFail()
    }
}
