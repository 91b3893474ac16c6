/*
 * Click handler that ignores the clicked view and dismisses the target's dialog with
 * dismissAllowingStateLoss; both mode branches make that same call.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.nativefull.NativeYandexFull

class DismissClickListener(
    val target: NativeYandexFull,
    val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> target.dialog.dismissAllowingStateLoss()
            else -> target.dialog.dismissAllowingStateLoss()
        }
    }
}
