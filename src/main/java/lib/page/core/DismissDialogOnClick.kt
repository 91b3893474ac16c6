/*
 * Click callback that dismisses the host's dialog with dismissAllowingStateLoss, whichever view
 * was clicked.
 */
package lib.page.core

import android.view.View

import lib.page.core.ad.dialog.banner.TaboolaMrec320x480Full

class DismissDialogOnClick(val dialogHost: TaboolaMrec320x480Full, val kind: Int): Function1<View, Unit>  {
    override fun invoke(view: View): Unit = dialogHost.dialog.dismissAllowingStateLoss()
}
