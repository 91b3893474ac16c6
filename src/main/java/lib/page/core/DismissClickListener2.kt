/*
 * Acts as a click callback: invoking it with any view dismisses the host's dialog through
 * dismissAllowingStateLoss, which is permitted even after the host's state has been saved.
 */
package lib.page.core

import android.view.View

import kotlin.jvm.functions.Function1

import lib.page.core.ad.dialog.banner.PubmaticMrec320x480Full

/**
 * Click handler that dismisses the host's dialog.
 */
class DismissClickListener2(val host: PubmaticMrec320x480Full, val kind: Int) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> host.dialog.dismissAllowingStateLoss()
            else -> host.dialog.dismissAllowingStateLoss()
        }
    }
}
