/*
 * Shows a one-button dialog from the dialog_use_over_screen layout, with its title and button text
 * read from string resources when the dialog is built. onCreate inflates the layout and looks up
 * the views, and onAttachedToWindow fills them in and wires up the button. That second step uses
 * !!, so it needs onCreate to have run first. A click on the button is passed to the listener, and
 * the dialog never dismisses itself here.
 */
package lib.page.core.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.util.onThrottleClick

@StabilityInferred(parameters = 0)
class DialogUseLockScreenDrawOverlay(
    activity: BaseActivity2,
    @StringRes titleId: Int,
    @StringRes okId: Int,
    private val listener: BaseDialog.Listener1Button
) : BaseDialog(activity) {

    private val okText: String = context.getText(okId).toString()
    private val title: String = context.getText(titleId).toString()
    private var titleView: TextView? = null
    private var okButton: Button? = null
    private var imageView: ImageView? = null

    override fun onBackPressed() {
        // Don't dismiss dialog.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_use_over_screen)
        imageView = findViewById<View>(R.id.img_help_draw_overlay) as ImageView
        titleView = findViewById<View>(R.id.text_des) as TextView
        okButton = findViewById<View>(R.id.button_ok) as Button
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        imageView!!.visibility = View.VISIBLE
        titleView!!.text = title
        okButton!!.text = okText
        okButton?.onThrottleClick{ _: View? ->
            listener.onClick()
        }
    }
}
