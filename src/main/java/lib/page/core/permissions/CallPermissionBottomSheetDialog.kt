/*
 * Shows a bottom sheet that asks for the READ_PHONE_STATE permission, with colors and button
 * backgrounds chosen from the host package name. onCreateView builds and themes the view and wires
 * the buttons. The later button records a skip time and closes the sheet. The done button, or a
 * tap on fieldAll, runs permissionOkClick. The first tap asks the system for the permission. After
 * that the app's settings page opens, based on a persisted CALL_PERMISSION_REQUESTED flag.
 * onResume closes the sheet once the permission is held, and onDismiss logs the outcome and then
 * runs the caller's callback.
 */
package lib.page.core.permissions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.databinding.BottomSheetCallBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

class CallPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    /**
     * Set only in onCreateView; reading binding before that throws a NullPointerException from the
     * !! operator.
     */
    var _binding: BottomSheetCallBinding? = null
    val binding: BottomSheetCallBinding get() = _binding!!

    /**
     * Optional caller hook, run at the end of onDismiss after the grant or deny event is logged;
     * null means nothing extra runs.
     */
    var onDismiss: (() -> Unit)? = null

    companion object {
        private const val AUTO_START = "autoStart"
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
    }


    /**
     * Branches are tested top to bottom and the first substring match wins. A package containing
     * both "read" and "weather" maps to READ. With no context every test is false, so the result
     * is WORDBIT, the same as for an unknown package.
     */
    val appType: CommonPermissionBottomSheetDialog.AppType
        get() = when {
            context?.packageName?.contains("mystery") == true -> CommonPermissionBottomSheetDialog.AppType.MYSTERY
            context?.packageName?.contains("read") == true -> CommonPermissionBottomSheetDialog.AppType.READ
            context?.packageName?.contains("wordbit") == true -> CommonPermissionBottomSheetDialog.AppType.WORDBIT
            /* BIBLE */
            context?.packageName?.contains("dydbook") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
            context?.packageName?.contains("bitbible") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
            context?.packageName?.contains("quickquran") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
            context?.packageName?.contains("quicktanakh") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE

            context?.packageName?.contains("feelbit") == true -> CommonPermissionBottomSheetDialog.AppType.FEELBIT
            context?.packageName?.contains("wellbit") == true -> CommonPermissionBottomSheetDialog.AppType.WELLBIT
            context?.packageName?.contains("weather") == true -> CommonPermissionBottomSheetDialog.AppType.WEATHER

            context?.packageName?.contains("tmtm") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
            context?.packageName?.contains("tesbit") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
            context?.packageName?.contains("examebit") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM

            context?.packageName?.contains("joymemory") == true -> CommonPermissionBottomSheetDialog.AppType.JOYMEMORY
            context?.packageName?.contains("dayword") == true -> CommonPermissionBottomSheetDialog.AppType.DAYWORD
            context?.packageName?.contains("whybit") == true -> CommonPermissionBottomSheetDialog.AppType.WHYBIT
            context?.packageName?.contains("zenlock") == true -> CommonPermissionBottomSheetDialog.AppType.ZENLOCK
            context?.packageName?.contains("ahanews") == true -> CommonPermissionBottomSheetDialog.AppType.Ahanews
            else -> CommonPermissionBottomSheetDialog.AppType.WORDBIT
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetCallBinding.inflate(inflater, container, false)
        EventLogger.sendEventLog("bs_show_permission_phone")
        // Touches outside the sheet do not close it, so the user has to choose a button.
        dialog?.setCanceledOnTouchOutside(false)
        val content = getString(R.string.txt_later)
        binding.btnLater.isVisible = true
        // The span runs from 0 to content.length, so the whole label is underlined.
        binding.btnLater.text = SpannableString(content).apply {
            setSpan(UnderlineSpan(), 0, content.length, 0)
        }

        binding.btnLater.onThrottleClick(::skipPermissionClick)
        try {
            // Throws when the dialog is not attached to an activity
            requireActivity().packageName
            // READ and MYSTERY have no branch and fall to else, keeping the layout's default look.
            when (appType) {
                CommonPermissionBottomSheetDialog.AppType.WORDBIT -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_wordbit)
                }

                CommonPermissionBottomSheetDialog.AppType.BIBLE -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_bible)
                }

                CommonPermissionBottomSheetDialog.AppType.FEELBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_yessi)
                }

                CommonPermissionBottomSheetDialog.AppType.WELLBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#424242"))
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_wellbit)
                }

                // Only WEATHER also recolors both buttons and adds a settings icon at the start of
                // textTitle3. The icon is skipped when context is null.
                CommonPermissionBottomSheetDialog.AppType.WEATHER -> {
                    binding.textTitle.setTextColor(Color.parseColor("#b063ff"))
                    binding.textTitle3.setTextColor(Color.parseColor("#1a1a20"))
                    context?.let {
                        binding.textTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_setting
                            ),
                            null,
                            null,
                            null,
                        )
                    }
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_weather)
                    binding.btnDone.setTextColor(Color.parseColor("#ffffff"))
                    binding.btnLater.setTextColor(Color.parseColor("#9494a9"))
                }

                CommonPermissionBottomSheetDialog.AppType.TMTM -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_tmtm)
                }

                CommonPermissionBottomSheetDialog.AppType.JOYMEMORY -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_hanja)
                }

                // DAYWORD reuses the WORDBIT button background.
                CommonPermissionBottomSheetDialog.AppType.DAYWORD -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_wordbit)
                }

                CommonPermissionBottomSheetDialog.AppType.WHYBIT -> {
                    binding.btnDone.setTextColor(Color.parseColor("#ffffff"))
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_whybit)
                }

                CommonPermissionBottomSheetDialog.AppType.ZENLOCK -> {
                    binding.textTitle.setTextColor(Color.parseColor("#0ca46c"))
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_zenlock)
                }

                CommonPermissionBottomSheetDialog.AppType.Ahanews ->
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_ahanews)

                else -> {}
            }
        } catch (e: Exception) {
            // A failure only skips the remaining theming; the listeners below are still attached
            // and the view is returned.
            e.printStackTrace()
        }

        // Forwards a tap on fieldAll to whatever click listener btnDone has, the one set on the
        // next line, so both run the same permission flow.
        binding.fieldAll.onThrottleClick(::triggerDoneClick)

        binding.btnDone.onThrottleScaleAnimClick(::permissionOkClick)
        binding.textTitle3.text = SpannableString(
            context?.getString(R.string.txt_permission_allow_available_in_setting)
        )
        return binding.root
    }

    /**
     * Logs the skip and stores the current epoch time in milliseconds under
     * REG_DAILY_PHONE_PERMISSION. It then closes with dismissAllowingStateLoss, which does not
     * throw if the host state was already saved.
     */
    private fun skipPermissionClick(v: View) {
        EventLogger.sendEventLog("bs_skip_permission_phone")
        SharedPreferenceManager.putLong("REG_DAILY_PHONE_PERMISSION", System.currentTimeMillis())

        dismissAllowingStateLoss()
    }

    /**
     * Relies on btnDone's listener already being attached, which onCreateView does before any tap
     * can arrive.
     */
    private fun triggerDoneClick(v: View) {
        binding.btnDone.callOnClick()
    }


    /**
     * If the sheet is no longer attached to an activity, no grant or deny event is logged, but the
     * onDismiss callback still runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                EventLogger.sendEventLog("permission_phone_granted")
            } else {
                EventLogger.sendEventLog("permission_phone_denied")
            }
        }
        onDismiss?.invoke()
    }

    /**
     * Covers coming back from the system prompt or the settings page with the permission granted,
     * and also a sheet opened when it was already granted. Closing here leads to onDismiss, which
     * logs permission_phone_granted.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Does nothing unless the fragment's context is an Activity. For example, the first tap finds
     * no rationale and an unset flag, so it sets the flag and shows the system prompt. Any later
     * tap sees the flag, or the rationale after a denial, and opens the settings page instead.
     */
    private fun permissionOkClick(v: View) {
        if (context is Activity) {
            EventLogger.sendEventLog("bs_ok_permission_phone")
            // True when the user has already declined once, or was asked before (declined for
            // good, the system shows no prompt). Then the app details settings page for this
            // package is opened rather than the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    (context as Activity),
                    Manifest.permission.READ_PHONE_STATE
                ) || SharedPreferenceManager.getBoolean("CALL_PERMISSION_REQUESTED", false)
            ) {
                try {
                    EventLogger.sendEventLog("click_ok_call_permission")
                    // The package: URI uses the application context's package name, so the details
                    // page is for this app.
                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", BaseApplication2.getAppContext().packageName, null)
                    intent.data = uri
                    (context as Activity).startActivity(intent)
                } catch (e: Exception) {
                    // The catch branch builds and starts the same intent again, without logging
                    // the click event.
                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", BaseApplication2.getAppContext().packageName, null)
                    intent.data = uri
                    (context as Activity).startActivity(intent)
                }
            } else {
                // Saved before the request, so the next tap goes to settings even if the user
                // dismissed the prompt without answering.
                SharedPreferenceManager.putBoolean("CALL_PERMISSION_REQUESTED", true)
                // The grant result goes to the host activity's callback, not to this sheet. The
                // sheet only learns the result through the check in onResume.
                ActivityCompat.requestPermissions(
                    (context as Activity),
                    arrayOf<String>(Manifest.permission.READ_PHONE_STATE),
                    100
                )
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Clears the Material bottom sheet container's own background so only the inflated
        // layout's background shows. If that view is not found, nothing happens.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
