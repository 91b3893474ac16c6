/*
 * Wraps a Tappx interstitial for the full-screen ad dialog through the BaseAdFull calls. load2
 * reads the app key from the keyset, creates the SDK interstitial with auto-show off, wires its
 * listener to the AdFullDialog and starts a non-test request; show then displays it only once the
 * SDK says it is ready. Readiness comes solely from the SDK object, with no separate loaded flag.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tappx.sdk.android.AdRequest
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.TappxInterstitialListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class TappxInterstitial(val context: Context, val adDialog: AdFullDialog) : BaseAdFull() {
    private var tappxAd: com.tappx.sdk.android.TappxInterstitial? = null
    var keysetModel: KeysetModel? = null

    override fun load2(keysetModel: KeysetModel) {
        // Stored before the key is checked, so even after a missing key a later show reports this
        // keyset with its failure.
        this.keysetModel = keysetModel
        val appKey = keysetModel.getKeySet()["tappx_interstitial_app_key"]
        if (appKey == null) {
            CLog.e(TAG, "tappx_interstitial_app_key is missing")
            adDialog.onLoadFail(keysetModel)
            return
        }

        CLog.v(TAG, "load: appKey=${appKey as String}")
        try {
            com.tappx.sdk.android.TappxInterstitial(context, appKey).apply {
                // Auto-show is off so the ad appears only when show is called, after the dialog
                // has been told through onLoaded.
                setAutoShowWhenReady(false)
                setListener(object : TappxInterstitialListener {
                    override fun onInterstitialLoaded(tappx: com.tappx.sdk.android.TappxInterstitial) {
                        CLog.v(TAG, "onInterstitialLoaded")
                        // The listener captures the load2 parameter, not the field, so its
                        // callbacks still report this keyset after destroy2 clears the field.
                        adDialog.onLoaded(keysetModel)
                    }

                    override fun onInterstitialLoadFailed(tappx: com.tappx.sdk.android.TappxInterstitial, error: TappxAdError) {
                        CLog.w(TAG, "onInterstitialLoadFailed: $error")
                        adDialog.onLoadFail(keysetModel)
                    }

                    override fun onInterstitialShown(tappx: com.tappx.sdk.android.TappxInterstitial) {
                        CLog.v(TAG, "onInterstitialShown")
                        adDialog.onShowFromAdModule(keysetModel)
                    }

                    override fun onInterstitialDismissed(tappx: com.tappx.sdk.android.TappxInterstitial) {
                        CLog.v(TAG, "onInterstitialDismissed")
                        // AdDialog 닫기
                        adDialog.dismissAllowingStateLoss()
                    }

                    override fun onInterstitialClicked(tappx: com.tappx.sdk.android.TappxInterstitial) {
                        CLog.v(TAG, "onInterstitialClicked")
                        adDialog.onClick(keysetModel)
                    }
                })
                loadAd(AdRequest().useTestAds(false))
                // Assigned only after loadAd returns; if construction or loadAd throws, the field
                // keeps its previous value and the catch reports a load failure.
                tappxAd = this
            }

        } catch (e: Exception) {
            CLog.e(TAG, "load error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            adDialog.onLoadFail(keysetModel)
        }
    }

    override fun show(rlAd: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v(TAG, "show")
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e(TAG, "Activity is not available")
                adDialog.dismissAllowingStateLoss()
                return
            }

            // Both a never-created ad and one the SDK has not finished loading are reported as
            // load failures rather than closing the dialog.
            if (tappxAd == null || tappxAd?.isReady()  == false) {
                CLog.e(TAG, "interstitial is not ready")
                keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
                return
            }
            tappxAd?.show()
        } catch (e: Exception) {
            CLog.e(TAG, "show error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            keysetModel?.let { adDialog.onLoadFail(it) } ?: adDialog.onLoadFail()
        }
    }

    /**
     * Detaching the listener first stops later SDK callbacks from reaching the dialog; any error
     * from that call is ignored so the references are still cleared.
     */
    override fun destroy2() {
        CLog.v(TAG, "destroy")
        try {
            tappxAd?.setListener(null)
        } catch (ignore: Throwable) {
        }
        tappxAd = null
        keysetModel = null
    }

    /**
     * Returns false after destroy2 or before a load has assigned tappxAd, since the field is null
     * then.
     */
    override fun isReady(): Boolean {
        return tappxAd?.isReady() == true
    }

    companion object {
        private const val TAG = "TappxInterstitial"
    }
}
