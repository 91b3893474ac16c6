/*
 * Click callback that dismisses the holder's dialog while allowing state loss; mode 0 and every
 * other mode take the same path.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.banner.AdpopcornMrecFull

class DialogDismissFunction(private val holder: AdpopcornMrecFull, private val mode: Int)
    : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> holder.dialog.dismissAllowingStateLoss()
            else -> holder.dialog.dismissAllowingStateLoss()
        }
    }
}
