/*
 * Dismisses the wrapped APSMrecFull's dialog with dismissAllowingStateLoss when invoked, whatever
 * the kind value or the clicked View.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.banner.APSMrecFull

class DismissClickHandler2(val dialog: APSMrecFull, val kind: Int) : Function1<View, kotlin.Unit> {

    override fun invoke(view: View) {
        if (kind == 0) {
            dialog.dialog.dismissAllowingStateLoss()
        } else {
            dialog.dialog.dismissAllowingStateLoss()
        }
    }
}
