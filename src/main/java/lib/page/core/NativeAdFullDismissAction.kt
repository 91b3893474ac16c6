/*
 * Dismisses the owner's dialog when invoked. Both arm values run the same dismissal, and the view
 * argument is never read.
 */
package lib.page.core

import lib.page.core.ad.dialog.nativefull.NativeAdpopcornFull

/**
 * Click action that dismisses the dialog of a [NativeAdpopcornFull].
 */
class NativeAdFullDismissAction(
    val owner: NativeAdpopcornFull,
    val arm: Int,
) : Function1<Any, Any> {
    override fun invoke(view: Any): Any {
        when (arm) {
            0 -> {
                owner.dialog.dismissAllowingStateLoss()
                return Unit
            }
            else -> {
                owner.dialog.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
