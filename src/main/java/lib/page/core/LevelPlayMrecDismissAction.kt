package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.banner.LevelPlayMrecFull

/**
 * Ad button action routed by [kind]; every kind dismisses the owner's dialog.
 */
class LevelPlayMrecDismissAction(
    @JvmField val owner: LevelPlayMrecFull,
    @JvmField val kind: Int
) : Function1<View, Unit> {

    /**
     * Both branches dismiss. Allowing state loss means it still works after the owner's state is
     * saved.
     */
    override fun invoke(view: View): Unit {
        when (kind) {
            0 -> owner.dialog.dismissAllowingStateLoss()
            else -> owner.dialog.dismissAllowingStateLoss()
        }
    }
}
