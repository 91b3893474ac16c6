/*
 * Wraps a Lorrera SDK InterstitialDialog as a full-screen ad. load2 reads the unit id from the
 * keyset, builds the dialog, attaches a callback object, starts loading and stores the dialog.
 * isReady and show both read that stored dialog, so load2 must run first. show checks that the
 * activity is usable and that the ad has loaded before it displays anything. Errors in load2 and
 * show are logged and sent to Crashlytics.
 */
package lib.page.core.ad.dialog.interstitial

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorrera.sdk.InterstitialDialog
import com.lorrera.sdk.Key
import com.lorrera.sdk.callback.iInterstitialCallback
import lib.page.core.NoOpShowListener
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Interstitial backed by the Lorrera SDK dialog. The dialog built by load is kept for show.
 */
class LorreraInterstitial() : BaseAdFull() {

    /**
     * Holds a dialog only after load() has returned on a built dialog; before any such load it
     * stays null, and isReady reports not ready.
     */
    private var dialog: InterstitialDialog? = null

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key or a non-String value fails this cast before the try block below is
        // entered.
        val unitId: String = model.getKeySet()["lorrera_interstitial_unit_id"] as String
        CLog.v("LorreraInterstitial", "load: unitId=$unitId")

        try {
            // The back key may cancel the dialog, and the same built instance is the one later
            // checked and shown.
            val interstitialDialog = InterstitialDialog(null)
                .setBackCancel(true)
                .setUnitId(unitId)
                .build()

            interstitialDialog.setAdListener(object : iInterstitialCallback {
                override fun onOpened() {
                    CLog.v("LorreraInterstitial", "onOpened")
                    throw NullPointerException()
                }

                override fun onClosed() {
                    CLog.v("LorreraInterstitial", "onClosed")
                    throw NullPointerException()
                }

                override fun onFailOpened() {
                    CLog.w("LorreraInterstitial", "onFailOpened")
                    throw NullPointerException()
                }

                override fun onLoadedAdInfo(isSuccess: Boolean, keyCode: String?) {
                    throw NullPointerException()
                }

                override fun onClickEvent(keyCode: Key.INTERSTITIAL_KEYCODE) {
                    throw NullPointerException()
                }
            })

            interstitialDialog.load()
            // The field is assigned only after load() returns without throwing, so a failed load
            // leaves any earlier dialog in place.
            dialog = interstitialDialog
        } catch (e: Exception) {
            CLog.e("LorreraInterstitial", "load error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            throw NullPointerException()
        }
    }

    override fun isReady(): Boolean {
        // Comparing with true turns a null dialog into false rather than null.
        return dialog?.isLoaded == true
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v("LorreraInterstitial", "show")

            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e("LorreraInterstitial", "Activity is not available")
                throw NullPointerException()
            }

            // Depends on load2 having stored a dialog; without one, this assertion throws and the
            // catch below logs and records it.
            val interstitialDialog = dialog!!
            // A dialog that is built but not yet loaded is refused here rather than shown.
            if (!interstitialDialog.isLoaded) {
                CLog.e("LorreraInterstitial", "interstitialDialog not ready")
                throw NullPointerException()
            }

            interstitialDialog.setOnShowListener(NoOpShowListener())
            interstitialDialog.show()
        } catch (e: Exception) {
            CLog.e("LorreraInterstitial", "show error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            throw NullPointerException()
        }
    }

    override fun destroy2() {
        CLog.v("LorreraInterstitial", "destroy")
        throw NullPointerException()
    }
}
