/*
 * Wraps one SDK interstitial behind the BaseAdFull contract and reports its outcome to the
 * AdFullDialog that owns it. load2 reads two ids from the keyset, starts the SDK if it is not yet
 * started, then creates and loads the interstitial and attaches a listener. The listener turns SDK
 * events into dialog calls: onLoaded or onLoadFail for the load result, onClick for clicks, and a
 * dismiss on close. The fields interstitial, keyset and loaded hold the state of the current load;
 * isReady reads loaded, show needs a finished load, and destroy2 resets all three.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.belnerex.sdk.cubid.CuBidInitListener
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.util.CubidError
import com.belnerex.sdk.cubid.view.CubidInterstitialListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Init 과정, Load 과정을 전부 수용합니다.
 */
class CubidInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog
) : BaseAdFull() {

    companion object {
    }

    /**
     * The SDK ad object, created anew on each load2 once the SDK is started; it is null before the
     * first load and after destroy2.
     */
    private var interstitial: com.belnerex.sdk.cubid.view.CubidInterstitial? = null
    /**
     * Keyset of the current load, stored only after its ids pass the check; the callbacks read
     * this field when they fire, so after destroy2 a late onLoaded reports onLoadFail() with no
     * keyset and onClick reports nothing.
     */
    private var keyset: KeysetModel? = null
    /**
     * True only between onLoaded and the next onLoadFailed or destroy2, and the only input to
     * isReady.
     */
    private var loaded = false

    /**
     * Destroys the SDK object before dropping the reference, so the SDK can release the ad.
     */
    override fun destroy2() {
        CLog.v("CubidInterstitial", "destroy")
        interstitial?.destroy()
        interstitial = null
        keyset = null
        loaded = false
    }

    override fun load2(keyset: KeysetModel) {
        // Both ids are required, and a missing or empty one fails the load at once without storing
        // the keyset.
        val setId = keyset.getKeySet()["media_id"]
        val placementId = keyset.getKeySet()["placement_id"]
        if (setId.isNullOrEmpty() || placementId.isNullOrEmpty()) {
            CLog.d("CubidInterstitial", "SetId or PlacementId Error")
            dialog.onLoadFail(keyset)
            return
        }

        // Stored before any SDK call so that the listener in either branch below can hand the
        // keyset back to the dialog.
        this.keyset = keyset

        try {
            // If the SDK is not started, the ad is created only inside onSuccess; otherwise it is
            // created here directly. Both branches attach a listener with the same behaviour.
            if (!CuBidSettings.isInitialized()) {
                // init
                CuBidSettings.initialize(context, setId, "userId", object : CuBidInitListener {
                    override fun onSuccess() {
                        CLog.v("CubidInterstitial", "SDK init Success")
                        interstitial = com.belnerex.sdk.cubid.view.CubidInterstitial(context, placementId)
                        interstitial?.setInterstitialListener(object : CubidInterstitialListener {
                            override fun onShow() {
                                CLog.v("CubidInterstitial", "onShow")
                            }

                            override fun onLoaded() {
                                CLog.v("CubidInterstitial", "onLoaded")
                                loaded = true
                                // Reads the field through the outer this, not the load2 parameter,
                                // so a load that finishes after destroy2 still reaches the dialog,
                                // as a failure with no keyset.
                                this@CubidInterstitial.keyset?.let { dialog.onLoaded(it) } ?: run { dialog.onLoadFail() }
                            }

                            override fun onLoadFailed(error: CubidError) {
                                CLog.v("CubidInterstitial", "onLoadFailed: ${error.code} ${error.message}")
                                loaded = false
                                this@CubidInterstitial.keyset?.let { dialog.onLoadFail(it) } ?: run { dialog.onLoadFail() }
                            }

                            override fun onClose() {
                                CLog.v("CubidInterstitial", "onClose")
                                // Closing the ad dismisses the hosting dialog; loaded stays true
                                // until destroy2.
                                dialog.dismissAllowingStateLoss()
                            }

                            override fun onClick() {
                                CLog.v("CubidInterstitial", "onClick")
                                this@CubidInterstitial.keyset?.let { dialog.onClick(it) }
                            }
                        })
                        interstitial?.load()
                    }

                    override fun onFailed(message: String) {
                        CLog.v("CubidInterstitial", "SDK init Failed: $message")
                        // Unlike the ad callbacks, this one reports the keyset captured from the
                        // load2 parameter, so a failed start always carries a keyset.
                        dialog.onLoadFail(keyset)
                    }
                })

                // Runs only in the branch that starts the SDK, after the initialize call returns.
                CuBidSettings.setDebugMode(false)
            } else {
                // 이미 초기화가 되어있으면 바로 load
                interstitial = com.belnerex.sdk.cubid.view.CubidInterstitial(context, placementId)
                interstitial?.setInterstitialListener(object : CubidInterstitialListener {
                    override fun onShow() {
                        CLog.v("CubidInterstitial", "onShow")
                    }

                    override fun onLoaded() {
                        CLog.v("CubidInterstitial", "onLoaded")
                        loaded = true
                        this@CubidInterstitial.keyset?.let { dialog.onLoaded(it) } ?: run { dialog.onLoadFail() }
                    }

                    override fun onLoadFailed(error: CubidError) {
                        CLog.v("CubidInterstitial", "onLoadFailed: ${error.code} ${error.message}")
                        loaded = false
                        this@CubidInterstitial.keyset?.let { dialog.onLoadFail(it) } ?: run { dialog.onLoadFail() }
                    }

                    override fun onClose() {
                        CLog.v("CubidInterstitial", "onClose")
                        dialog.dismissAllowingStateLoss()
                    }

                    override fun onClick() {
                        CLog.v("CubidInterstitial", "onClick")
                        this@CubidInterstitial.keyset?.let { dialog.onClick(it) }
                    }
                })
                interstitial?.load()
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown while these calls run and reports them to the dialog
            // as a failed load.
            CLog.e("CubidInterstitial", "load error: ${e.message}")
            dialog.onLoadFail(keyset)
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v("CubidInterstitial", "show: cubidInterstitial=$interstitial, activity=$activity")
            // Returns with only a log line when the activity is finishing or destroyed, and the
            // dialog gets no callback.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e("CubidInterstitial", "Activity is not available")
                return
            }

            // Does nothing if no load has created an ad.
            interstitial?.showAd(activity)
        } catch (e: Exception) {
            CLog.e("CubidInterstitial", "show error: ${e.message}")
        }
    }

    /**
     * Becomes true only through onLoaded, so show is meaningful only after that callback.
     */
    override fun isReady(): Boolean = loaded
}
