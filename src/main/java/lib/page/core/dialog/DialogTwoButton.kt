package lib.page.core.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import lib.page.core.BaseApplication2
import lib.page.core.DialogTwoButtonClickHandler
import lib.page.core.util.CLog
import lib.weather.R

/**
 * Title, message and two buttons: the first opens this app's system settings (where a denied
 * permission can still be allowed), the second closes the dialog.
 */
class DialogTwoButton(activity: Activity, private val title: String, private val message: String) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.core_dialog_two_button)
        findViewById<TextView>(R.id.core_text_dialog_title).text = title
        findViewById<TextView>(R.id.core_text_dialog_message).text = message
        val first = DialogTwoButtonClickHandler(this, 0) as (View) -> Any
        val second = DialogTwoButtonClickHandler(this, 1) as (View) -> Any
        findViewById<View>(R.id.core_btn_dialog_first).setOnClickListener { first(it) }
        findViewById<View>(R.id.core_btn_dialog_second).setOnClickListener { second(it) }
    }

    companion object {
        /** Shows the dialog over the current activity; without one nothing is shown. */
        @JvmStatic
        fun show(title: String, message: String): DialogTwoButton? {
            val activity = BaseApplication2.getCurrentActivity()
            if (activity == null || activity.isFinishing) {
                CLog.w("DialogTwoButton: no activity for $title")
                return null
            }
            return DialogTwoButton(activity, title, message).also { it.show() }
        }

        @JvmStatic
        fun onFirstButtonClick(dialog: DialogTwoButton, view: View): Any {
            val context = dialog.context
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            dialog.dismiss()
            return Unit
        }

        @JvmStatic
        fun onSecondButtonClick(dialog: DialogTwoButton, view: View): Any {
            dialog.dismiss()
            return Unit
        }
    }
}
