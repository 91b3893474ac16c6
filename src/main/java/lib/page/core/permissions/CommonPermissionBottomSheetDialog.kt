package lib.page.core.permissions

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lib.weather.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.onboarding.OverlayGuideActivity
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.page.core.util.onThrottleClick
import java.lang.ref.WeakReference

/**
 * Bottom sheet that walks the user through the permissions still missing, one at a time
 * (requestList: "notification", then "overlay"). Each step reports to onResult; once the last one
 * is granted the target screen is started again with PERMISSION_AUTO_START.
 */
class CommonPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    enum class AppType {
        NONE, WORDBIT, BIBLE, FEELBIT, WELLBIT, WEATHER, TMTM, JOYMEMORY, DAYWORD, MYSTERY, READ,
        WISEBIT, TRAVELBIT, POEMBIT, WHYBIT, YESSI, ZENLOCK, HANJA, Ahanews,
    }

    /** Permissions still to ask for, in order. */
    val requestList = ArrayList<String>()

    /** Opened from a category screen: the target screen shows its category request afterwards. */
    var isCategoryRequest = false

    var targetActivity: Class<*>? = null
    var onResult: ((String) -> Unit)? = null

    private var waitJob: Job? = null

    private val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback<Boolean> { handlePermissionResult(it) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.core_dialog_common_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        current = WeakReference(this)
        showStep(view)
        view.findViewById<View>(R.id.core_btn_permission_allow).onThrottleClick { requestCurrent() }
        view.findViewById<View>(R.id.core_btn_permission_later).onThrottleClick {
            onResult?.invoke(RESULT_CLOSE)
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the system settings: drop what has been granted meanwhile.
        val context = context ?: return
        if (requestList.remove(PERMISSION_NOTIFICATION) && !Utils.hasNotiPermission(context)) {
            requestList.add(0, PERMISSION_NOTIFICATION)
        }
        if (requestList.contains(PERMISSION_OVERLAY) && Utils.hasOverlay(context)) {
            requestList.remove(PERMISSION_OVERLAY)
            onResult?.invoke(RESULT_OVERLAY_GRANTED)
            finishFlow()
            return
        }
        view?.let { showStep(it) }
    }

    override fun onDestroyView() {
        if (current?.get() === this) current = null
        waitJob?.cancel()
        super.onDestroyView()
    }

    private fun showStep(view: View) {
        val title = view.findViewById<TextView>(R.id.core_text_permission_title)
        val desc = view.findViewById<TextView>(R.id.core_text_permission_desc)
        when (requestList.firstOrNull()) {
            PERMISSION_NOTIFICATION -> {
                title.setText(R.string.core_permission_notification_title)
                desc.setText(R.string.core_permission_notification_desc)
            }
            PERMISSION_OVERLAY -> {
                title.setText(R.string.core_permission_overlay_title)
                desc.setText(R.string.core_permission_overlay_desc)
            }
            else -> {
                title.setText(R.string.core_permission_done_title)
                desc.setText(R.string.core_permission_done_desc)
            }
        }
    }

    private fun requestCurrent() {
        val activity = activity ?: return
        when (requestList.firstOrNull()) {
            PERMISSION_NOTIFICATION -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                ) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    startActivity(intent)
                    val target = targetActivity ?: activity.javaClass
                    waitJob?.cancel()
                    waitJob = activity.lifecycleScope.launch {
                        with(NotiPermissionWaiter(activity, target, this@CommonPermissionBottomSheetDialog)) {
                            startWhenGranted()
                        }
                    }
                }
            }
            PERMISSION_OVERLAY -> {
                SharedPreferenceManager.putBoolean2(OVERLAY_REQUESTED, true)
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}")))
                startActivity(Intent(activity, OverlayGuideActivity::class.java))
                onResult?.invoke(RESULT_OVERLAY_REQUESTED)
                waitJob?.cancel()
                waitJob = activity.lifecycleScope.launch {
                    var count = 0
                    while (isActive && !Utils.hasOverlay(activity) && count < 20) {
                        delay(1000)
                        count++
                    }
                    if (Utils.hasOverlay(activity)) {
                        requestList.remove(PERMISSION_OVERLAY)
                        finishFlow()
                    }
                }
            }
            else -> finishFlow()
        }
    }

    /** Result of the runtime notification permission request. */
    fun onNotificationPermissionResult(granted: Boolean) {
        CLog.d("notification permission : $granted")
        if (granted) {
            requestList.remove(PERMISSION_NOTIFICATION)
            onResult?.invoke(RESULT_NOTIFICATION_GRANTED)
            if (requestList.isEmpty()) {
                finishFlow()
            } else {
                view?.let { showStep(it) }
            }
        } else {
            onResult?.invoke(RESULT_NOTIFICATION_DENIED)
        }
    }

    private fun finishFlow() {
        val target = targetActivity
        if (target != null && isAdded) {
            OverlayPermissionStarter(this, target).start()
        } else {
            if (requestList.isEmpty()) SharedPreferenceManager.putBoolean2(Utils.CONST_ONETIME_REQUEST_DONE, true)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** Pref key: the overlay permission has been asked for once. */
        const val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"

        const val PERMISSION_NOTIFICATION = "notification"
        const val PERMISSION_OVERLAY = "overlay"

        const val RESULT_NOTIFICATION_GRANTED = "notification_granted"
        const val RESULT_NOTIFICATION_DENIED = "notification_denied"
        const val RESULT_OVERLAY_REQUESTED = "overlay_requested"
        const val RESULT_OVERLAY_GRANTED = "overlay_granted"
        const val RESULT_CLOSE = "close"

        private var current: WeakReference<CommonPermissionBottomSheetDialog>? = null

        @JvmStatic
        fun handlePermissionResult(granted: Boolean) {
            current?.get()?.onNotificationPermissionResult(granted)
        }

        /**
         * A sheet for the permissions the app still lacks; with none missing the list is empty and
         * the sheet only confirms.
         */
        @JvmStatic
        fun newInstance(
            context: android.content.Context,
            targetActivity: Class<*>,
            isCategoryRequest: Boolean = false,
            onResult: ((String) -> Unit)? = null,
        ): CommonPermissionBottomSheetDialog {
            val dialog = CommonPermissionBottomSheetDialog()
            if (!Utils.hasNotiPermission(context)) dialog.requestList.add(PERMISSION_NOTIFICATION)
            if (!Utils.hasOverlay(context)) dialog.requestList.add(PERMISSION_OVERLAY)
            dialog.targetActivity = targetActivity
            dialog.isCategoryRequest = isCategoryRequest
            dialog.onResult = onResult
            return dialog
        }
    }
}
