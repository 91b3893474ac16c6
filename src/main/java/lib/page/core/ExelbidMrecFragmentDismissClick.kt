/*
 * On click, dismisses the interstitial ad's dialog through dismissAllowingStateLoss, so a saved
 * host state raises no error. The kind value does not change the outcome.
 */
package lib.page.core

import lib.page.core.ad.interstitial.banner.ExelbidMrecFullMed

class ExelbidMrecFragmentDismissClick(private val ad: ExelbidMrecFullMed, private val kind: Int) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> this.ad.dialog.dismissAllowingStateLoss()
            else -> this.ad.dialog.dismissAllowingStateLoss()
        }
    }
}
