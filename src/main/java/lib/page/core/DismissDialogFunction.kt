/*
 * Dismisses the PubnativeMrecFull container's dialog with dismissAllowingStateLoss when invoked
 * with a View. caseIndex 0 and every other value take the same action, and the view argument is
 * ignored.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.interstitial.banner.PubnativeMrecFull

class DismissDialogFunction(val adContainer: PubnativeMrecFull, val caseIndex: Int) : Function1<View, Unit> {
    private fun invokeCase0(view: View) {
        this.adContainer.dialog.dismissAllowingStateLoss()
    }

    private fun invokeCase1(view: View) {
        this.adContainer.dialog.dismissAllowingStateLoss()
    }

    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> invokeCase0(view)
            else -> invokeCase1(view)
        }
    }
}
