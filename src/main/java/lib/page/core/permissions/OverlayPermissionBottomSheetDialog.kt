/*
 * Shows a bottom sheet that cannot be cancelled and that sends the user to the system
 * overlay-permission screen. It is restyled by substrings found in the app's package name.
 * onCreateView inflates the binding, picks theme details in one when chain, and points both the
 * field and the done button at one handler. onDoneClick opens settings, then polls in a coroutine
 * for about twenty seconds. Once the grant is seen, it dismisses the sheet and starts the class
 * returned by BaseApplication2.getMainClass(). onDismiss logs, then forwards to the optional
 * callback.
 */
package lib.page.core.permissions

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.databinding.BottomSheetOverlayBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.page.core.util.onThrottleClick

class OverlayPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    /**
     * Backing field for the view binding, set in onCreateView; reading binding before that throws
     * because of the non-null assertion.
     */
    var _binding: BottomSheetOverlayBinding? = null
    val binding: BottomSheetOverlayBinding get() = _binding!!

    /**
     * Optional hook, invoked after the base dismissal completes.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetOverlayBinding.inflate(inflater, container, false)
        // Together these block outside taps and the back key, so the sheet only closes through the
        // done flow or code.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding.appName.text = getString(R.string.app_name)

        // Branches are tested top to bottom and the first matching substring wins, so a name
        // holding two keys gets the earlier theme. The value is the button background; several
        // branches also restyle the title, header and icon as side effects. Any exception is
        // printed and the remaining styling is skipped.
        try {
            val packageName = requireActivity().packageName
            binding.btnDone.setBackgroundResource(
                when {
                    packageName.contains("wordbit") -> R.drawable.bg_permission_btn_theme_wordbit
                    packageName.contains("bitbible") -> R.drawable.bg_permission_btn_theme_bible
                    packageName.contains("dydbook") -> R.drawable.bg_permission_btn_theme_bible
                    packageName.contains("quicktanakh") -> R.drawable.bg_permission_btn_theme_bible
                    // Besides the shared button style, this branch replaces the first and third
                    // title lines.
                    packageName.contains("quickquran") -> {
                        binding.textTitle.text = getString(R.string.txt_mo_overlay_title)
                        binding.textTitle3.text = getString(R.string.txt_use_for_overlay)
                        R.drawable.bg_permission_btn_theme_bible
                    }
                    packageName.contains("feelbit") -> {
                        binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                        binding.textTitle.text = getString(R.string.txt_yessi_overlay_title)
                        binding.textTop.background =
                            context?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.last_permission_yessi_bg
                                )
                            }
                        R.drawable.bg_permission_btn_theme_yessi
                    }
                    packageName.contains("wellbit") -> {
                        binding.textTitle.setTextColor(Color.parseColor("#27cbd7"))
                        binding.textTitle.text = getString(R.string.txt_common_overlay_title)

                        // The header drawable is cast so its fill can be recoloured at runtime
                        // instead of using a second resource; a failed cast lands in the outer
                        // catch.
                        context?.let {
                            val myShapeDrawable: GradientDrawable =
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.last_permission_yessi_bg
                                ) as GradientDrawable
                            myShapeDrawable.setColor(Color.parseColor("#27cbd7"))
                            binding.textTop.background = myShapeDrawable
                        }


                        R.drawable.bg_permission_btn_theme_wellbit
                    }
                    // Three substrings share one theme; inside it, a second substring check
                    // chooses between two title strings.
                    packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains(
                        "examebit"
                    ) -> {
                        binding.textTitle.setTextColor(Color.parseColor("#1789fd"))
                        binding.textTitle3.text = getString(R.string.txt_use_for_overlay)
                        binding.textTop.background =
                            context?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.last_permission_pink_bg
                                )
                            }

                        binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
                        binding.textTitle.text =
                            if (packageName.contains("readkr") || packageName.contains("mysterykr")) {
                                getString(R.string.txt_tmtm_overlay_title_no_tmtm)
                            } else {
                                getString(R.string.txt_tmtm_overlay_title)
                            }
                        R.drawable.bg_permission_btn_theme_tmtm
                    }
                    // Only this branch hides the second title line and uses its own rounded accent
                    // header.
                    packageName.contains("weather") -> {
                        binding.textTitle.setTextColor(Color.parseColor("#424242"))
                        binding.textTitle.text = getString(R.string.txt_weather_overlay_title)
                        binding.textTitle2.visibility = View.GONE
                        binding.textTitle3.text = getString(R.string.txt_use_for_overlay)
                        binding.textTop.setBackgroundResource(R.drawable.bg_rounded_weather_accent_30)
                        binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)

                        R.drawable.bg_permission_btn_theme_weather
                    }
                    packageName.contains("joymemory") -> R.drawable.bg_permission_btn_theme_hanja
                    else -> R.drawable.bg_permission_btn_theme_wordbit
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tapping anywhere on the field acts like pressing done; both listeners are throttled.
        binding.fieldAll.onThrottleClick(::onFieldAllClick)
        binding.btnDone.onThrottleClick(::onDoneClick)

        EventLogger.sendEventLog("overlay_permission_create")

        // Read from the application context and checked apart from the when chain above, so it may
        // override the icon any branch set.
        val packageName = requireActivity().applicationContext.packageName
        if (packageName.contains("hobbybit")) {
            CLog.d("DEV_ICON", "hobbybit")
            binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
        } else {
            CLog.d("DEV_ICON", "else")
        }

        return binding.root
    }

    /**
     * Forwards to the done button so logging and the settings flow live in one place.
     */
    private fun onFieldAllClick(view: View) {
        binding.btnDone.callOnClick()
    }

    /**
     * The package: URI opens the overlay setting for this app specifically rather than the general
     * list.
     */
    private fun onDoneClick(view: View) {
        EventLogger.sendEventLog("overlay_permission_click")

        startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${requireContext().packageName}")
            )
        )

        // With no main class available the sheet is dismissed at once and no polling starts.
        BaseApplication2.getMainClass()?.let { cls ->
            try {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Poll once a second, up to 20 times, until the overlay permission is granted
                    var attempt = 0
                    // At most 20 checks spaced 1000 ms apart; for example, a grant made at 5.5 s
                    // is seen on the check at 6 s, while a missing grant ends the loop near 20 s.
                    while (!Settings.canDrawOverlays(activity) && attempt < 20) {
                        CLog.d("Loop Loop")
                        delay(1000)
                        attempt++
                    }

                    // Rechecked because the loop also stops when attempts run out; if still not
                    // granted, nothing further happens and the sheet stays open.
                    if (Settings.canDrawOverlays(activity)) {
                        // Dismissal and starting an activity are moved to the main thread from the
                        // IO dispatcher.
                        withContext(Dispatchers.Main) {
                            EventLogger.sendEventLog("overlay_permission_grante")

                            dismissAllowingStateLoss()
                            val intent = Intent(activity, cls::class.java)
                            intent.putExtra("NOTI_REQUEST_PASS", true)
                            // NEW_TASK with CLEAR_TOP reuses an existing instance of that activity
                            // in its task and removes activities above it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } ?: dismissAllowingStateLoss()
    }


    /**
     * Logs first, lets the base class finish dismissing, then runs the caller's callback last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        EventLogger.sendEventLog("overlay_permission_dismiss")
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {

        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private const val AUTO_START = "autoStart"


    }

    /**
     * Removes the container's default background after the dialog exists, so only the inflated
     * layout's own backgrounds show.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val sheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.background = null
            sheet?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
