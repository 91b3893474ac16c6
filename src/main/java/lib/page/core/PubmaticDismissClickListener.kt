/*
 * Click handler that dismisses the ad's dialog with dismissAllowingStateLoss, so it works even
 * after state is saved; neither the variant nor the view changes the outcome.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.interstitial.banner.PubmaticMrec320x480Full

class PubmaticDismissClickListener(
    private val ad: PubmaticMrec320x480Full,
    private val variant: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Every variant dismisses the ad dialog.
        when (variant) {
            0 -> ad.dialog.dismissAllowingStateLoss()
            else -> ad.dialog.dismissAllowingStateLoss()
        }
    }
}
