/*
 * Function object that dismisses the dialog held by a NativeAdPieFull when called with a view;
 * every kind value has the same effect.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.interstitial.nativefull.NativeAdPieFull

class DialogDismissAction2(
    val dialogHolder: NativeAdPieFull,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> dialogHolder.dialog.dismissAllowingStateLoss()
            else -> dialogHolder.dialog.dismissAllowingStateLoss()
        }
    }
}
