/*
 * Loads and shows a Maticoo interstitial for an AdFullDialog, with the SDK holding the ad by unit
 * id. load2 takes the app and unit ids from the keyset and initializes MaticooAds when the context
 * is an Activity. It requests the ad once init succeeds, while one listener registered for the
 * unit id forwards load, display, click and close events to the dialog. isReady, show and destroy2
 * then all act through the stored unitId.
 */
package lib.page.core.ad.dialog.interstitial

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.maticoo.sdk.InitConfiguration
import com.maticoo.sdk.ad.interstitial.InterstitialAd
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener
import com.maticoo.sdk.core.InitCallback
import com.maticoo.sdk.core.MaticooAds
import com.zmaticoo.sdk.base.common.MaticooIds
import com.zmaticoo.sdk.flow.model.ComponentError
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class ZMaticooInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog
) : BaseAdFull() {

    private var unitId: String? = null
    /**
     * Set by onAdLoadSuccess and not cleared in this class; isReady also asks the SDK, so
     * readiness depends on the SDK's own state for unitId as well.
     */
    private var isReady = false

    override fun isReady(): Boolean {
        return isReady && InterstitialAd.isReady(unitId)
    }

    override fun destroy2() {
        InterstitialAd.setAdListener(unitId, null)
        InterstitialAd.destroy(unitId)
    }

    override fun load2(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        val appId = keysetModel.getKeySet()["app_id"]
        // unitId is overwritten before validation, so a rejected keyset still replaces the id used
        // by isReady, show and destroy2.
        unitId = keysetModel.getKeySet()["unit_id"]

        if (appId.isNullOrEmpty() || unitId.isNullOrEmpty()) {
            CLog.d("MediaID or UnitId Error")
            dialog.onLoadFail(keysetModel)
            return
        }


        val param = InitConfiguration.Builder()
            .appKey(appId)
            .build()

        // Init runs only with an Activity context. Any other context fails the load immediately,
        // though the listener below is still registered.
        if (context is Activity) {
            MaticooAds.init(context, param, object : InitCallback {
                override fun onSuccess() {
                    // The ad is requested only after init succeeds, and its result reaches the
                    // dialog through the listener set below.
                    InterstitialAd.loadAd(unitId)
                }

                override fun onError(e: ComponentError?) {
                    dialog.onLoadFail(keysetModel)
                }
            })
        }else {
            dialog.onLoadFail(keysetModel)
        }

        InterstitialAd.setAdListener(unitId, object : InterstitialAdListener() {
            override fun onAdLoadSuccess(ids: MaticooIds?) {
                super.onAdLoadSuccess(ids)
                dialog.onLoaded(keysetModel)
                isReady = true
            }

            override fun onAdLoadFailed(ids: MaticooIds?, error: ComponentError?) {
                super.onAdLoadFailed(ids, error)
                CLog.v("onAdLoadFailed : $ids, $error")
                dialog.onLoadFail(keysetModel)
            }

            override fun onAdDisplayed(ids: MaticooIds?) {
                super.onAdDisplayed(ids)
                dialog.onShowFromAdModule(keysetModel)
            }

            // A display failure is reported to the dialog as a load failure, not as a dismissal.
            override fun onAdDisplayFailed(ids: MaticooIds?, error: ComponentError?) {
                super.onAdDisplayFailed(ids, error)
                dialog.onLoadFail(keysetModel)
            }

            override fun onAdClicked(ids: MaticooIds?) {
                super.onAdClicked(ids)
                dialog.onClick(keysetModel)
            }

            override fun onAdClosed(ids: MaticooIds?) {
                super.onAdClosed(ids)
                dialog.dismissAllowingStateLoss()
            }

        })
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v("show")

            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e("APSInterstitial", "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }

            // Shows by unit id without checking isReady; an exception here is reported through the
            // no-argument onLoadFail.
            InterstitialAd.showAd(unitId)

        } catch (e: Exception) {
            CLog.e("APSInterstitial", "show error: ${e.message}")
            dialog.onLoadFail()
        }
    }
}
