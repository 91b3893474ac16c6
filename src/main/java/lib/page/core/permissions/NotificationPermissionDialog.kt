/*
 * Shows a plain notification-permission dialog built on PermissionDialog. onCreate inflates the
 * layout, makes the window background transparent, fills the title from a string resource and logs
 * a creation event. It also hides the permission description for two package-name substrings.
 * cancel only adds a log line after the base behaviour.
 */
package lib.page.core.permissions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.databinding.DialogNotiPermissionBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class NotificationPermissionDialog(context: Context) : PermissionDialog(context) {
    lateinit var binding: DialogNotiPermissionBinding

    override fun cancel() {
        super.cancel()

        CLog.d("NOTI_LOG", "CANCEL!!!")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogNotiPermissionBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

        // Transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val color_theme = ContextCompat.getColor(context, R.color.permission_theme_color)
        val ment = context.getString(R.string.noti_permission_ment)
        val mentPoint = context.getString(R.string.noti_permission_ment_point)

        val spannable = SpannableString(ment)
        binding.titleField.text = ment

        EventLogger.sendEventLog("create_permission_noti_dialog")

        val packageName = BaseApplication2.getAppContext().packageName
        if (packageName != null) {
            // contains matches anywhere in the name, so any package containing either substring
            // hides the description.
            if (packageName.contains("net.dayword") || packageName.contains("com.joymemory")) {
                binding.descPermission.visibility = View.GONE
            }
        }
    }
}
