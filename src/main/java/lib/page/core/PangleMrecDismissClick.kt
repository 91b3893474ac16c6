/*
 * Dismisses the ad's dialog on click with dismissAllowingStateLoss, so a saved host state causes
 * no exception. Every kind acts the same.
 */
package lib.page.core

import lib.page.core.ad.dialog.banner.PangleMrecFull

class PangleMrecDismissClick(private val ad: PangleMrecFull, private val kind: Int) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> this.ad.dialog.dismissAllowingStateLoss()
            else -> this.ad.dialog.dismissAllowingStateLoss()
        }
    }
}
