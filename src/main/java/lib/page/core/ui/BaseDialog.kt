/*
 * Base dialog on a translucent theme without a title bar, dimming the screen behind it to 80
 * percent.
 */
package lib.page.core.ui

import android.view.WindowManager

import lib.page.core.BaseActivity2
import lib.page.core.util.BaseCoreDialog

open class BaseDialog(context: BaseActivity2) : BaseCoreDialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    interface Listener1Button {
        fun onClick()
    }

    init {
        val lp = WindowManager.LayoutParams()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = .8f

        // This fresh LayoutParams replaces the window's whole attribute set, not just the dim
        // flag.
        window?.attributes = lp
    }

}
