/*
 * Shows a bottom sheet that asks for the notification permission, themes its title and button from
 * substrings of the host package name, and reports the outcome to an optional
 * PermissionDialog.DialogListener. onCreateView wires the button to one of two actions. It either
 * requests the permission through TedPermission or, when the system says a rationale should be
 * shown, opens the app's notification settings through an ActivityResultLauncher. The permission
 * callbacks notify the listener and set listenerNotified before dismissing, so onDismiss skips a
 * second notification. Any other dismissal makes onDismiss read the real grant state and pick the
 * listener method.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import lib.page.core.R
import lib.page.core.databinding.BottomSheetNotiPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.page.core.util.onThrottleClick

class NotificationPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    companion object {
        private val AUTO_START = "autoStart"
        private val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
    }

    /**
     * Set in onCreateView and never cleared here; reading binding before onCreateView throws
     * through the !! in the getter.
     */
    var _binding: BottomSheetNotiPermissionBinding? = null
    val binding get() = _binding!!

    var listener: PermissionDialog.DialogListener? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * True only between a permission callback notifying the listener and the next onDismiss, which
     * resets it, so one dismissal never notifies twice.
     */
    private var listenerNotified = false

    // 1) Custom
    val someActivityResultContract = object : ActivityResultContract<String, String>() {
        // On API 26 and up this opens this app's notification settings through EXTRA_APP_PACKAGE;
        // below that it opens the app details page, built as a package: URI from the host
        // activity's package name.
        override fun createIntent(context: Context, input: String): Intent {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.parse("package:" + this@NotificationPermissionBottomSheetDialog.activity?.packageName)
                )
            }
            return intent
        }

        // A missing intent or missing "result_key" extra yields the four-letter string "null"
        // through toString, never a Kotlin null.
        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return intent?.getStringExtra("result_key").toString()
        }
    }

    // 2) ActivityResultCallback
    val someActivityResultLauncher = registerForActivityResult(
        someActivityResultContract,
        ActivityResultCallback {
            // The returned string is ignored; coming back from settings only produces this log
            // entry.
            CLog.d("PERMISSION_LOG", "someActivityResultLauncher ")
        }
    )

    /**
     * Only logs; results from someActivityResultLauncher go to its own callback, not to this
     * method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CLog.e("PERMISSION_LOG", "onActivityResult")
    }

    override fun onDismiss(dialog: DialogInterface) {
        CLog.d("PERMISSION_LOG", "onDismiss")

        EventLogger.sendEventLog("noti_permission_dismiss")
        // Runs on every dismissal, including swipe-away and the dismisses in the permission
        // callbacks, which have already notified the listener once and are skipped here. Otherwise
        // the real grant state decides which listener method fires.
        if (listenerNotified) {
            // Reset so that a later dismissal of the same instance checks the grant state again.
            listenerNotified = false
        } else if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Reached on swipe-away and on the settings path, where the grant state is read at
            // dismissal time.
            listener?.onNegativeClick()
        } else{
            listener?.onPositiveClick()
        }
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in _binding so the click handlers and theming code can reach the views through
        // binding.
        _binding = BottomSheetNotiPermissionBinding.inflate(inflater, container, false)

        // Any exception while theming is only printed, leaving the layout's default look. The
        // first matching substring wins, so the order of checks decides the theme when a package
        // name contains more than one.
        try {
            val packageName = requireActivity().packageName
            CLog.d("PACKAGE_LOG", "package :" + packageName)

            // 0 is never applied, because every branch, including the final else, assigns a
            // drawable before setBackgroundResource.
            var buttonResId = 0

            if (packageName.contains("wordbit")) {
                buttonResId = R.drawable.bg_permission_btn_theme_wordbit
            } else if (packageName.contains("bitbible") || packageName.contains("dydbook") || packageName.contains(
                    "quicktanakh"
                )
            ) {
                buttonResId = R.drawable.bg_permission_btn_theme_bible
            } else if (packageName.contains("quickquran")) {
                binding.textTitle.text = getString(R.string.txt_mo_noti_permission_title)

                buttonResId = R.drawable.bg_permission_btn_theme_bible
            } else if (packageName.contains("feelbit")) {
                binding.textTitle.text = getString(R.string.txt_common_noti_title)
                binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                buttonResId = R.drawable.bg_permission_btn_theme_yessi
            } else if (packageName.contains("wellbit")) {
                binding.textTitle.text = getString(R.string.txt_common_noti_title)
                binding.textTitle.setTextColor(Color.parseColor("#27cbd7"))
                buttonResId = R.drawable.bg_permission_btn_theme_wellbit
            } else if (packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains(
                    "examebit"
                )
            ) {
                // Inside this group, names that also contain either of these substrings get the
                // alternative title string.
                if (packageName.contains("readkr") || packageName.contains("mysterykr")) {
                    binding.textTitle.text = getString(R.string.tmtm_noti_permission_title_no_tmtm)
                } else {
                    binding.textTitle.text = getString(R.string.tmtm_noti_permission_title)
                }

                binding.textTitle.setTextColor(Color.parseColor("#1789fd"))

                buttonResId = R.drawable.bg_permission_btn_theme_tmtm
            } else if (packageName.contains("joymemory")) {
                buttonResId = R.drawable.bg_permission_btn_theme_hanja
            } else if (packageName.contains("dayword")) {
                binding.textTitle.setTextColor(Color.parseColor("#4C3A32"))
                buttonResId = R.drawable.bg_permission_btn_theme_dayword
            } else {
                // Unmatched package names get the same button drawable as the first branch and
                // keep the layout's own title.
                buttonResId = R.drawable.bg_permission_btn_theme_wordbit
            }

            binding.btnDone.setBackgroundResource(buttonResId)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        CLog.e("PERMISSION_LOG", "onCreateView")

        // A tap anywhere in fieldAll forwards to btnDone's click handler, so both run whichever
        // action is chosen below.
        binding.fieldAll.onThrottleClick { onDoneButtonClick(this, it) }
        //shouldShowRequestPermissionRationale 메서드를 이용하면, 사용자가 이전에 권한 설정 다이얼로그에서 permission이 거부된 적이 있는지 체크해서 그 여부를 Boolean으로 return
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // A true rationale means the user denied before, so the button opens the settings
            // screen instead of requesting again.
            binding.btnDone.onThrottleClick { onSettingsClick(this, it) }
        } else {
            // Logged only on the path that requests the permission directly.
            EventLogger.sendEventLog("permission_noti_first_call")
            binding.btnDone.onThrottleClick { onRequestPermissionClick(this, it) }
        }

        EventLogger.sendEventLog("noti_permission_create")
        return binding.root
    }

    /**
     * Launches settings and dismisses at once, so onDismiss reports from the grant state before
     * the user acts in settings.
     */
    private fun onSettingsClick(dialog: NotificationPermissionBottomSheetDialog, view: View?) {
        EventLogger.sendEventLog("click_permission_noti_ok_btn")
        dialog.someActivityResultLauncher.launch("input_data")
        dialog.dismiss()
    }

    /**
     * callOnClick runs whatever click listener btnDone holds, keeping the two views on one action.
     */
    private fun onDoneButtonClick(dialog: NotificationPermissionBottomSheetDialog, view: View?) {
        dialog.binding.btnDone.callOnClick()
    }

    /**
     * Each callback sets listenerNotified before calling dismiss, because dismiss leads to
     * onDismiss. onDismiss must already see the flag or it would notify the listener a second
     * time.
     */
    private fun onRequestPermissionClick(dialog: NotificationPermissionBottomSheetDialog, view: View?) {
        EventLogger.sendEventLog("click_permission_noti_ok_btn")
        val builder = TedPermission.create()
        builder.setPermissions(Manifest.permission.POST_NOTIFICATIONS)
        builder.setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                EventLogger.sendEventLog("permission_noti_granted")
                dialog.listener?.onPositiveClick()
                dialog.listenerNotified = true
                dialog.dismiss()
            }

            override fun onPermissionDenied(list: List<String>) {
                EventLogger.sendEventLog("permission_noti_denied")
                dialog.listener?.onNegativeClick()
                dialog.listenerNotified = true
                dialog.dismiss()
            }
        })
        builder.check()
    }

    /**
     * Runs in onStart because the dialog's views exist by then. Clearing the Material bottom-sheet
     * container's background leaves only the inflated layout's own background visible.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.background = null
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
