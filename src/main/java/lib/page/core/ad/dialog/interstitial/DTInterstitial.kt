/*
 * Adapts the FairBid interstitial to the BaseAdFull contract. The SDK takes a single listener for
 * all interstitials, so the companion keeps one shared listener and a weak reference to the
 * instance that last called load2, and it routes each event to that instance only when the
 * placement ids match. load2 checks the app and unit ids, starts the SDK, registers the instance,
 * requests an ad and disables auto-requesting. isReady needs both the callback flag and the SDK's
 * own availability check. destroy2 detaches the listener only while the instance is still the
 * registered one.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.fyber.FairBid
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import java.lang.ref.WeakReference
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class DTInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog
) : BaseAdFull() {
    companion object {
        /**
         * Weak, so the registration does not keep a dropped instance alive; once the referent is
         * cleared or collected, every callback returns early.
         */
        private var currentRef: WeakReference<DTInterstitial>? = null

        /**
         * Each callback first resolves the current instance and ignores events for other
         * placements; for example, an event for placement B is dropped while the current instance
         * loaded placement A.
         */
        val globalListener: InterstitialListener = object : InterstitialListener {
            override fun onAvailable(placementId: String) {
                val current = currentRef?.get() ?: return
                if (current.placementId != placementId) return

                CLog.v("DTInterstitial", "$current onAvailable: $placementId")
                // Only this callback sets available. onUnavailable does not clear it, which is one
                // reason isReady also asks the SDK.
                current.available = true
                current.keyset?.let { current.dialog.onLoaded(it) } ?: run { current.dialog.onLoadFail() }
            }

            override fun onUnavailable(placementId: String) {
                val current = currentRef?.get() ?: return
                if (current.placementId != placementId) return

                CLog.v("DTInterstitial", "$current onUnavailable: $placementId")
                current.keyset?.let { current.dialog.onLoadFail(it) } ?: run { current.dialog.onLoadFail() }
            }

            override fun onShow(placementId: String, impressionData: ImpressionData) {
                val current = currentRef?.get() ?: return
                if (current.placementId != placementId) return

                CLog.v("DTInterstitial", "$current onShow: $placementId")
            }

            override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
                val current = currentRef?.get() ?: return
                if (current.placementId != placementId) return

                CLog.v("DTInterstitial", "$current onShowFailure: $placementId")
                // A show failure goes to the dialog as a load failure, and only when a keyset is
                // still held.
                current.keyset?.let { current.dialog.onLoadFail(it) }
            }

            override fun onRequestStart(placementId: String, requestId: String) {
                val current = currentRef?.get() ?: return
                if (current.placementId != placementId) return

                CLog.v("DTInterstitial", "$current onRequestStart: $placementId, requestId: $requestId")
            }

            override fun onClick(placementId: String) {
                val current = currentRef?.get() ?: return
                if (current.placementId != placementId) return

                CLog.v("DTInterstitial", "$current onClick: $placementId")
                current.keyset?.let { current.dialog.onClick(it) }
            }

            override fun onHide(placementId: String) {
                val current = currentRef?.get() ?: return
                if (current.placementId != placementId) return

                CLog.v("DTInterstitial", "onHide: $placementId")
                // Hiding the ad dismisses the hosting dialog.
                current.dialog.dismissAllowingStateLoss()
            }
        }
    }

    private var keyset: KeysetModel? = null
    private var placementId: String? = null
    private var available = false

    override fun destroy2() {
        CLog.v("DTInterstitial", "$this destroy")
        // Clears the reference and the SDK's listener only if the reference still points here, so
        // destroying an older instance does not detach a newer one.
        if (currentRef?.get() == this) {
            currentRef?.clear()
            currentRef = null
            Interstitial.setInterstitialListener(null)
        }

        // These fields are reset even when another instance is now the current one.
        keyset = null
        available = false
        placementId = null
    }

    override fun load2(keyset: KeysetModel) {
        val appId = keyset.getKeySet()["dt_app_id"]
        // This local shadows the field until it is stored below.
        val placementId = keyset.getKeySet()["dt_interstitial_unit_id"]
        if (appId.isNullOrEmpty() || placementId.isNullOrEmpty()) {
            CLog.d("DTInterstitial", "AppId or UnitId Error")
            dialog.onLoadFail(keyset)
            return
        }

        this.keyset = keyset
        this.placementId = placementId
        try {
            // 초기화, 광고 로드
            FairBid.configureForAppId(appId).start(context)
            // Registered before the listener and the request, so any event the request triggers
            // finds this instance; an older instance is replaced and its later events are dropped.
            currentRef = WeakReference(this)
            Interstitial.setInterstitialListener(globalListener)
            Interstitial.request(placementId)
            // Stops the SDK from fetching another ad for this placement on its own; from here on,
            // each ad must come from an explicit request.
            Interstitial.disableAutoRequesting(placementId)
            CLog.v("$this request Ad")
        } catch (e: Exception) {
            CLog.e("DTInterstitial", "load error: ${e.message}")
            dialog.onLoadFail(keyset)
        }
    }

    /**
     * Both the callback flag and the SDK must agree. For example, available is true but the SDK
     * reports no ad, so isReady is false.
     */
    override fun isReady(): Boolean = available && placementId?.let { Interstitial.isAvailable(it) } ?: false

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            // The field is copied once so that the null check and the show call use the same
            // value.
            val placementId = placementId

            CLog.v("DTInterstitial", "$this show: placementId=$placementId, activity=$activity")
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e("DTInterstitial", "Activity is not available")
                return
            }

            // When the SDK has no ad, this only logs, and the dialog is not told.
            placementId?.let { if (Interstitial.isAvailable(it)) Interstitial.show(it, activity) else CLog.e("DTInterstitial", "Interstitial not available") }
        } catch (e: Exception) {
            CLog.e("DTInterstitial", "show error: ${e.message}")
        }
    }
}
