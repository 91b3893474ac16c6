/*
 * Base for simple permission dialogs: drops the window title and locks the View overload of
 * setContentView.
 */
package lib.page.core.permissions

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

open class PermissionDialog protected constructor(context: Context) : Dialog(context) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    final override fun setContentView(view: View) {
        super.setContentView(view)
    }

    /**
     * Callbacks for the two button choices.
     */
    interface DialogListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

}
