/*
 * Dismisses the owner's dialog on any click, and every kind does the same.
 * dismissAllowingStateLoss does not throw after the dialog's state is saved.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.nativefull.NativePangleFull

class DismissClickHandler(val owner: NativePangleFull, val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when(kind) {
            0 -> {
                owner.dialog.dismissAllowingStateLoss()
            }
            else -> {
                owner.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
