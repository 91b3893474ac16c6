/*
 * Shows a dialog tracking two grants: the READ_PHONE_STATE permission and exemption from battery
 * optimizations. onCreate inflates the layout, picks a title from the host package name, wires the
 * click handlers, then calls updatePermissionStatus. That method reads both grants from the
 * system, marks each button selected when its grant exists, and otherwise tints the allow word of
 * its label red. Callers can run it again after the user acts. Once both buttons are selected it
 * notifies the listener's positive callback and dismisses, while cancelling the dialog notifies
 * the negative callback instead.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PowerManager
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import lib.core.CoreBaseDialog
import lib.page.core.BaseApplication2
import lib.page.core.PermissionClickListener
import lib.page.core.R
import lib.page.core.SwitchActionFunction
import lib.page.core.databinding.DialogPhonePermissionBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.onThrottleClick

class PhonePermissionDialog(context: Context) : CoreBaseDialog(context) {

    /**
     * Declares no members; the listener field below is typed as PermissionDialog.DialogListener,
     * not as this interface.
     */
    interface DialogListener

    /**
     * Assigned in onCreate; updatePermissionStatus reads it, so that method must not run before
     * the dialog is created.
     */
    lateinit var binding: DialogPhonePermissionBinding
    /**
     * Optional; when null, neither the positive callback after both grants nor the negative one on
     * cancel is delivered.
     */
    var listener: PermissionDialog.DialogListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CLog.d("onAttach")
    }

    /**
     * Reached on cancel, such as a back press; the self-dismiss after both grants calls dismiss
     * instead, so it never triggers onNegativeClick.
     */
    override fun cancel() {
        super.cancel()
        CLog.d("DEV_NOTI","CANCEL!!!")
        listener?.onNegativeClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPhonePermissionBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ContextCompat.getColor(context, R.color.permission_theme_color)

        EventLogger.sendEventLog("create_call_permission")

        // Title depends on which app hosts this library
        binding.textTitle.text = when {
            // Prefixes are tested top to bottom and the first match wins; a package such as
            // wordbit.app gets title_call_permission, and any unmatched package gets the default
            // title.
            context.packageName.startsWith("bitbible") ->  context.getString(R.string.txt_bb_title_call_permission)
            context.packageName.startsWith("quickquran") ->  context.getString(R.string.txt_mo_title_call_permission)
            context.packageName.startsWith("quicktanakh") ->  context.getString(R.string.txt_qt_title_call_permission)
            context.packageName.startsWith("wordbit") ->  context.getString(R.string.title_call_permission)
            else -> context.getString(R.string.title_call_default_permission)
        }

        // Each view gets its own PermissionClickListener bound to this dialog, with indexes 0
        // through 4.
        binding.btnInfo.onThrottleClick(PermissionClickListener(this, 0))
        binding.textBubble.onThrottleClick(PermissionClickListener(this, 1))
        binding.fieldAll.onThrottleClick(PermissionClickListener(this, 2))
        binding.btnCancel.onThrottleClick(PermissionClickListener(this, 3))


        binding.btnCallPermission.onThrottleClick(PermissionClickListener(this, 4))

        // The first pass uses isClicked false, so no grant event is logged on open; if both grants
        // already exist, the dialog dismisses itself from within onCreate.
        updatePermissionStatus(false)
        binding.btnPerformancePermission.onThrottleClick( SwitchActionFunction(29))
    }


    /**
     * Recomputes both rows from current system state. isClicked only gates logging: an event is
     * sent when a grant is found while its button is not yet selected, so a second call after the
     * same grant logs nothing.
     */
    fun updatePermissionStatus(isClicked:Boolean){
        val permissionAllow = context.getString(R.string.txt_allow)
        val permissionWord1 = context.getString(R.string.txt_allow_call_permission)
        val permissionWord2 = context.getString(R.string.txt_allow_performance_permission)

        val permission = Manifest.permission.READ_PHONE_STATE
        val res = ContextCompat.checkSelfPermission(context, permission)
        if(res == PackageManager.PERMISSION_GRANTED){
            if ( isClicked && (!binding.btnCallPermission.isSelected)) {
                EventLogger.sendEventLog("call_permission_grante")
            }
            binding.btnCallPermission.isSelected = true
            binding.labelPhone.text = permissionWord1
        }else{
            binding.btnCallPermission.isSelected = false
            // Highlight the "allow" word in red while the permission is missing
            val spannableString1 = SpannableStringBuilder(permissionWord1)
            try {
                // If permissionAllow is absent from the label, indexOf gives -1 and setSpan
                // throws; the catch then leaves the previous label text. With the allow word
                // "Allow" (length 5) at index 0, the red span covers 0 to 5.
                val startIndex: Int = spannableString1.indexOf(permissionAllow)
                val endIndex: Int = startIndex + permissionAllow.length
                spannableString1.setSpan(
                    ForegroundColorSpan(Color.parseColor("#f43347")),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.labelPhone.text = SpannableString.valueOf(spannableString1)
            } catch ( e : Exception) {
                e.printStackTrace()
            }
        }

        val powerManager = BaseApplication2.getAppContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isIgnoringBatteryOptimizations(BaseApplication2.getAppContext().packageName)) {
            if ( isClicked && (!binding.btnPerformancePermission.isSelected)) {
                EventLogger.sendEventLog("power_permission_grante")
            }
            binding.btnPerformancePermission.isSelected = true
            binding.labelPerformance.text = permissionWord2
        }else{
            binding.btnPerformancePermission.isSelected = false
            try {
                val spannableString2 = SpannableStringBuilder(permissionWord2)
                val startIndex: Int = spannableString2.indexOf(permissionAllow)
                val endIndex: Int = startIndex + permissionAllow.length
                spannableString2.setSpan(
                    ForegroundColorSpan(Color.parseColor("#f43347")),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.labelPerformance.text = SpannableString.valueOf(spannableString2)
            } catch ( e : Exception) {
                e.printStackTrace()
            }
        }

        // Close the dialog once both permissions are granted
        if(binding.btnCallPermission.isSelected && binding.btnPerformancePermission.isSelected){
            // The listener is notified before dismiss, so its callback runs while the dialog is
            // still showing.
            listener?.onPositiveClick()
            dismiss()
        }
    }
}
