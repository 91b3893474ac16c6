/*
 * Wraps an AdPie InterstitialAd behind the BaseAdFull contract used by AdFullDialog. load2 reads
 * the media and unit ids from the keyset, initializes the SDK with the media id, and creates the
 * ad. It registers a listener before calling load; the listener marks readiness and passes loaded,
 * shown, clicked, dismissed and failure events to the dialog. show checks that the activity is
 * usable and the ad exists before handing display to the SDK, and destroy2 detaches the listener
 * before destroying the ad.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.InterstitialAd
import lib.page.core.BaseApplication
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class AdPieInterstitial(val context: Context, private val dialog: AdFullDialog) : BaseAdFull() {
    private var interstitialAd: InterstitialAd? = null
    private var adReceived: Boolean = false

    /**
     * The listener is detached before destroy, so the dialog stops receiving callbacks from this
     * ad.
     */
    override fun destroy2() {
        interstitialAd?.let { ad ->
            ad.setAdListener(null)
            ad.destroy()
            interstitialAd = null
        }
    }

    override fun isReady(): Boolean {
        return adReceived
    }

    override fun load2(data: FirebaseOpenAdConfig.KeysetModel) {
        val mediaId = data.getKeySet()["media_id"]
        val unitId = data.getKeySet()["unit_id"]
        // Both ids must be present and non-empty; otherwise no SDK call is made and the load fails
        // at once.
        if(mediaId.isNullOrEmpty() || unitId.isNullOrEmpty()){
            CLog.d("MediaID or UnitId Error")
            dialog.onLoadFail(data)
        } else {
            AdPieSDK.getInstance().initialize(BaseApplication.appContext, mediaId)
            interstitialAd = InterstitialAd(context, unitId)
            interstitialAd?.let { ad ->
                ad.setAdListener(object : InterstitialAd.InterstitialAdListener {
                    override fun onAdLoaded() {
                        CLog.v("AdPieInterstitial onAdLoaded")
                        adReceived = true;
                        dialog.onLoaded(data)
                    }

                    override fun onAdShown() {
                        dialog.onShowFromAdModule(data)
                    }

                    override fun onAdFailedToShow() {
                        dialog.dismissAllowingStateLoss()
                    }

                    override fun onAdDismissed() {
                        dialog.dismissAllowingStateLoss()
                    }

                    override fun onAdClicked() {
                        dialog.onClick(data)
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        CLog.v("AdPieInterstitial onAdFailedToLoad : $errorCode")
                        dialog.onLoadFail(data)
                    }
                });
                // load is called only after the listener is set, so onAdLoaded or onAdFailedToLoad
                // reaches the dialog.
                ad.load();
            }
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            // A finishing or destroyed activity dismisses the dialog instead of reporting a
            // failure.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e("AdPieInterstitial", "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }

            if (interstitialAd == null) {
                CLog.e("AdPieInterstitial", "interstitialAd is null")
                // With no ad created, the failure goes through the no-argument onLoadFail, because
                // this class keeps no keyset.
                dialog.onLoadFail()
                return
            }

            interstitialAd?.show()
        } catch (e: Exception) {
            CLog.e("AdPieInterstitial", "show error: ${e.message}")
            dialog.onLoadFail()
        }
    }
}
