/*
 * Serves as a (View) -> Unit click callback that dismisses the owner's dialog; index 0 and every
 * other index make the same call.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.dialog.banner.AdfitMrecFull

/** Click handler that dismisses the owner's dialog. */
class DialogDismissAction(@JvmField val owner: AdfitMrecFull, @JvmField val index: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            0 -> owner.dialog.dismissAllowingStateLoss()
            else -> owner.dialog.dismissAllowingStateLoss()
        }
    }
}
