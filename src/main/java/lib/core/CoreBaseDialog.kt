/*
 * Base dialog on a translucent, title-less theme whose window dims what lies behind it.
 */
package lib.core

import android.content.Context
import android.view.WindowManager
import lib.page.core.util.BaseCoreDialog

/**
 * 코어 기본 다이얼로그
 * */
open class CoreBaseDialog constructor(context: Context) : BaseCoreDialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    init {
        val lp = WindowManager.LayoutParams()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.8f
        // A dimAmount of 0.8 darkens the background strongly; if there is no window, nothing is
        // applied.
        getWindow()?.let {
            it.setAttributes(lp)
        }
    }
}
