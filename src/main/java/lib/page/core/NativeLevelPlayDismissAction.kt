/*
 * A click handler, visible only within its module, that dismisses the dialog held by a
 * NativeLevelPlayFull. It ignores the clicked view and uses dismissAllowingStateLoss, so it works
 * after state is saved. Every case index does the same.
 */
package lib.page.core

import android.view.View

import kotlin.Unit
import kotlin.jvm.functions.Function1

import lib.page.core.ad.dialog.nativefull.NativeLevelPlayFull

internal class NativeLevelPlayDismissAction(
    val dialog: NativeLevelPlayFull,
    val caseIndex: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> dialog.dialog.dismissAllowingStateLoss()
            else -> dialog.dialog.dismissAllowingStateLoss()
        }
    }
}
