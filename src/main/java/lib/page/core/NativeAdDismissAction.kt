package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.nativefull.NativeAdPieFull

/**
 * Ad button action routed by [kind]; every kind dismisses the owner's dialog.
 */
class NativeAdDismissAction(
    @JvmField val owner: NativeAdPieFull,
    @JvmField val kind: Int
) : Function1<View, Unit> {

    /**
     * Both branches do the same thing. Allowing state loss means the dismiss still goes ahead
     * after the owner's state has been saved.
     */
    override fun invoke(view: View): Unit {
        when (kind) {
            0 -> owner.dialog.dismissAllowingStateLoss()
            else -> owner.dialog.dismissAllowingStateLoss()
        }
    }
}
