/*
 * Runs one Amazon APS interstitial inside the full-screen ad dialog. load2 requests a bid for the
 * keyset's slot and, on success, fetches the creative into a DTBAdInterstitial. show then displays
 * it once. Results flow back to the AdFullDialog through onLoaded, onLoadFail, onClick and
 * onShowFromAdModule, and closing the ad dismisses the dialog. The loaded flag is set by the
 * interstitial's onAdLoaded and cleared by show, so isReady holds only between a finished fetch
 * and the next show.
 */
package lib.page.core.ad.dialog.interstitial

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdInterstitialListener
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Amazon APS interstitial ("aps_interstitial"): a bid for the keyset's slot is fetched into a
 * DTBAdInterstitial, which the SDK shows over the activity; its close dismisses the dialog.
 */
class APSInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog
) : BaseAdFull() {

    private var interstitial: DTBAdInterstitial? = null
    private var keysetModel: FirebaseOpenAdConfig.KeysetModel? = null
    private var loaded = false

    override fun isReady(): Boolean = loaded && interstitial != null

    override fun load2(keySetModel: FirebaseOpenAdConfig.KeysetModel) {
        val appId = keySetModel.getKeySet()["aps_app_id"]
        val slotId = keySetModel.getKeySet()["ad_unit_id"]
        val activity = context as? Activity
        // The context must be an Activity because DTBAdInterstitial is built from it. A missing
        // app id, slot id or activity fails the load at once, before any request.
        if (appId.isNullOrEmpty() || slotId.isNullOrEmpty() || activity == null) {
            CLog.d("APSInterstitial", "AppId or SlotId Error")
            dialog.onLoadFail(keySetModel)
            return
        }
        keysetModel = keySetModel
        // Called for its effect on the SDK; its return value is not used.
        AdRegistration.getInstance(appId, context)
        val request = DTBAdRequest(DTBAdNetworkInfo(DTBAdNetwork.OTHER))
        request.setSizes(DTBAdSize.DTBInterstitialAdSize(slotId))
        request.loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                CLog.w("APSInterstitial", "onFailure: ${adError.message}")
                dialog.onLoadFail(keySetModel)
            }

            // A successful bid only creates the interstitial. loaded turns true when fetching the
            // response's rendering bundle reaches onAdLoaded.
            override fun onSuccess(response: DTBAdResponse) {
                val ad = DTBAdInterstitial(activity, object : DTBAdInterstitialListener {
                    override fun onAdLoaded(view: View) {
                        loaded = true
                        dialog.onLoaded(keySetModel)
                    }

                    override fun onAdFailed(view: View) {
                        dialog.onLoadFail(keySetModel)
                    }

                    override fun onAdClicked(view: View) {
                        dialog.onClick(keySetModel)
                    }

                    override fun onAdLeftApplication(view: View) {}

                    override fun onAdOpen(view: View) {
                        dialog.onShowFromAdModule(keySetModel)
                    }

                    // Closing the ad also closes the dialog that hosts it.
                    override fun onAdClosed(view: View) {
                        dialog.dismissAllowingStateLoss()
                    }
                })
                interstitial = ad
                ad.fetchAd(response.renderingBundle)
            }
        })
    }

    override fun show(contentContainer: RelativeLayout, activity: FragmentActivity) {
        try {
            // A finishing or destroyed activity gets the dialog dismissed instead of an ad shown.
            if (activity.isFinishing || activity.isDestroyed) {
                CLog.e("APSInterstitial", "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }
            val ad = interstitial
            if (ad == null || !loaded) {
                // keysetModel is null when load2 failed validation or after destroy2. The
                // no-argument onLoadFail is used in that case.
                keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
                return
            }
            // Cleared before show, so a second show of the same ad reports a load failure instead
            // of showing it again.
            loaded = false
            ad.show()
        } catch (e: Exception) {
            CLog.e("APSInterstitial", "show error: ${e.message}")
            keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
        }
    }

    override fun destroy2() {
        // Only drops references and resets the flag; nothing is called on the interstitial itself.
        interstitial = null
        keysetModel = null
        loaded = false
    }
}
