/*
 * Closes med's dialog in response to a click. The four branches make the same call and return
 * Unit, so the kind never changes the outcome.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.interstitial.nativefull.NativeExelbidFullMed

// Every kind dismisses the ad dialog when a view is clicked.
class NativeExelbidDismissListener(
    val med: NativeExelbidFullMed,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // A non-View argument throws ClassCastException before the dialog is touched. The view
        // itself is not used after the cast.
        val view = p1 as View
        when (kind) {
            0 -> {
                med.dialog.dismissAllowingStateLoss()
                Unit
            }

            1 -> {
                med.dialog.dismissAllowingStateLoss()
                Unit
            }

            2 -> {
                med.dialog.dismissAllowingStateLoss()
                Unit
            }

            else -> {
                med.dialog.dismissAllowingStateLoss()
                Unit
            }
        }
    }
}
