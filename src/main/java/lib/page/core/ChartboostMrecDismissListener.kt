/*
 * Click listener that closes the dialog held by its ChartboostMrecFull through
 * dismissAllowingStateLoss, and both mode branches do the same.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.dialog.banner.ChartboostMrecFull

class ChartboostMrecDismissListener(val dialog: ChartboostMrecFull, val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> dialog.dialog.dismissAllowingStateLoss()
            else -> dialog.dialog.dismissAllowingStateLoss()
        }
    }
}
