/*
 * Shows a full-screen guide for one permission step, picks its content from the "type" string
 * extra and its colours from the host package name, and closes itself on a tap. attachBaseContext
 * applies the locale from BaseApplication before any resource is read. onCreate then inflates the
 * binding, fills in the views for the requested type and finally applies the package-based theme,
 * so the theme can override what the type branch set. The appType getter is the one lookup shared
 * by both passes. onDestroy stores the OVERLAY_REQUESTED flag and logs that the guide went away.
 */
package lib.page.core

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lib.page.core.databinding.ActivityExtraPermissionBinding
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.permissions.CommonPermissionBottomSheetDialog.AppType
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.LocaleContextWrapper
import lib.page.core.util.UiUtil
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

class ExtraPermissionActivity : BaseActivity2() {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExtraPermissionBinding

    /**
     * Switches the layout into the newer overlay guide. It hides the top section, title,
     * permission image and close icon, shows the new overlay block with the app icon, a styled
     * comment line and a highlighted headline, and makes a tap on the root, the close icon or the
     * close button finish the activity.
     */
    private fun showNewOverlayGuide() {
        binding.fieldOverlayGuide.visibility = View.VISIBLE
        binding.fieldOverlayTop.visibility = View.GONE
        binding.fieldNewOverlay.visibility = View.VISIBLE

        // Glide below loads the same icon again into this view, centre-cropped and with rounded
        // corners.
        binding.imgOverlayAppIcon.setImageResource(R.drawable.ic_launcher)

        binding.root.onThrottleClick {
            finish()
        }
        binding.imgPermission.visibility = View.GONE
        binding.imgClose.visibility = View.GONE

        binding.txtTitle.visibility = View.GONE
        binding.textGuideComment.visibility = View.VISIBLE
        binding.textGuideComment.run {
            setBackgroundResource(R.drawable.bg_overlay_guide_gradient_comment)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_safe, 0, 0, 0)
            setText(R.string.txt_overlay_new_guide_safe)
            setPadding(UiUtil.getPixel(18), UiUtil.getPixel(11), UiUtil.getPixel(22), UiUtil.getPixel(11))
            setTextSize(18f)
        }

        binding.btnPermissionClose.setBackgroundResource(R.drawable.bg_permission_btn_theme_hanja)
        binding.btnPermissionClose.setText(R.string.txt_overlay_new_guide_close)

        val txtOverlayTop = getString(R.string.txt_overlay_new_guide_top)
        val spanTop = getString(R.string.txt_overlay_new_guide_top_span)

        val spannable = SpannableString(txtOverlayTop)
        // Only the first occurrence of the span text is coloured. If the localized top string does
        // not contain it, indexOf returns -1 and the headline shows with no colour. Example: top
        // text "Tap XYZ now" with span "XYZ" gives start 4 and end 7.
        val startIndex = txtOverlayTop.indexOf(spanTop)
        if (startIndex >= 0) {
            val endIndex = startIndex + spanTop.length
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#1343bf")),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // Converts 6 density-independent pixels to device pixels and truncates; a density of 2.75
        // gives 16.5 and a radius of 16.
        val cornerRadius = (6 * resources.displayMetrics.density).toInt()
        Glide
            .with(this)
            .load(R.drawable.ic_launcher)
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
            .into(binding.imgOverlayAppIcon)

        binding.imgArrowClose.visibility = View.VISIBLE
        binding.txtOverlayTitle.text = spannable

        binding.imgClose.onThrottleClick {
            finish()
        }
        binding.btnPermissionClose.onThrottleScaleAnimClick {
            finish()
        }

    }

    /**
     * Runs before onCreate, so wrapping the base context here makes every later getString and
     * layout inflation use the language from BaseApplication.locale instead of the device default.
     * The language is written to the error log first.
     */
    override fun attachBaseContext(newBase: Context) {
        CLog.e("langauge " + BaseApplication.locale.language)
        val ctx = LocaleContextWrapper.wrap(newBase, BaseApplication.locale.language)
        super.attachBaseContext(ctx)
    }

    // Resolves the app flavour from the package name
    val appType: AppType
        get() {
            // Tests the substrings in order and returns the first match, so the order settles
            // overlaps: a package containing both "read" and "weather" maps to READ because "read"
            // is tested first. Several substrings share one value, e.g. "tesbit" and "examebit"
            // both give TMTM. A null package name fails every test and falls through to NONE. The
            // getter has no backing field, so each read scans the name again.
            return when {
                packageName?.contains("mystery") == true -> AppType.MYSTERY
                packageName?.contains("read") == true -> AppType.READ
                packageName?.contains("wordbit") == true -> AppType.WORDBIT
                packageName?.contains("dydbook") == true -> AppType.BIBLE
                packageName?.contains("bitbible") == true -> AppType.BIBLE
                packageName?.contains("quickquran") == true -> AppType.BIBLE
                packageName?.contains("quicktanakh") == true -> AppType.BIBLE
                packageName?.contains("feelbit") == true -> AppType.FEELBIT
                packageName?.contains("wellbit") == true -> AppType.WELLBIT
                packageName?.contains("weather") == true -> AppType.WEATHER
                packageName?.contains("tmtm") == true -> AppType.TMTM
                packageName?.contains("tesbit") == true -> AppType.TMTM
                packageName?.contains("examebit") == true -> AppType.TMTM
                packageName?.contains("joymemory") == true -> AppType.JOYMEMORY
                packageName?.contains("dayword") == true -> AppType.DAYWORD
                packageName?.contains("wisebit") == true -> AppType.WISEBIT
                packageName?.contains("travel") == true -> AppType.TRAVELBIT
                packageName?.contains("whybit") == true -> AppType.WHYBIT
                packageName?.contains("zenlock") == true -> AppType.ZENLOCK
                packageName?.contains("poembit") == true -> AppType.POEMBIT
                packageName?.contains("ahanews") == true -> AppType.Ahanews

                else -> AppType.NONE
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extra_permission)
        CLog.e("OverlayUserType : " + SharedPreferenceManager.getInt(-1, "overlay_user_type"))
        window.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // With no "type" extra, or a value that matches no branch, none of these views change and
        // only the close handlers and theming below apply.
        intent?.getStringExtra("type")?.let { type ->

            when (type) {
                "permission_notification" -> {

                    // The close icon is hidden in this mode, so a tap on the root is what closes
                    // the guide.
                    binding.fieldOverlayGuide.visibility = View.VISIBLE
                    binding.fieldOverlayTop.visibility = View.GONE
                    binding.fieldNotification.visibility = View.VISIBLE
                    binding.root.onThrottleClick {
                        finish()
                    }
                    binding.imgPermission.visibility = View.GONE
                    binding.imgClose.visibility = View.GONE

                    binding.txtTitle.visibility = View.GONE
                    // The final-step comment appears only when Utils.remainPermissionCount reports
                    // exactly one permission left; for any other count the comment keeps its
                    // layout visibility.
                    if (Utils.remainPermissionCount(this) == 1) {
                        binding.textGuideComment.visibility = View.VISIBLE
                        binding.textGuideComment.setText(getString(R.string.final_step))

                    }

                }
                "permission_overlay" -> {

                    // An exception in this block is printed and the rest of the branch is skipped,
                    // leaving the views as they were set up to that point.
                    try {
                        // Sent before any view change, so the event is logged even if a later step
                        // throws.
                        EventLogger.sendEventLog("show_overlay_extra_permission")
                        binding.fieldOverlayGuide.visibility = View.VISIBLE
                        // Packages containing any of these four substrings take the icon from
                        // mipmap resources; all others use the drawable one.
                        if (packageName.contains("tmtm") || packageName.contains("hobbybit")
                            || packageName.contains("wisebit") || packageName.contains("whybit")
                        ) {
                            binding.imgAppIcon.setImageResource(R.mipmap.ic_launcher)
                        } else {
                            binding.imgAppIcon.setImageResource(R.drawable.ic_launcher)

                        }
                        binding.root.onThrottleClick {
                            finish()
                        }
                        binding.imgPermission.visibility = View.GONE
                        binding.imgClose.visibility = View.GONE

                        binding.txtTitle.visibility = View.GONE
                        binding.textGuideComment.visibility = View.VISIBLE
                        // Stays null for types with no listed colour, which keeps the comment's
                        // layout background. NONE also clears the comment's compound drawables.
                        var borderColor: Int? = null
                        when (appType) {
                            AppType.WORDBIT -> {
                                borderColor = Color.parseColor("#E600BFF5")
                            }
                            AppType.BIBLE -> {
                                borderColor = Color.parseColor("#E67658f0")
                            }
                            AppType.FEELBIT -> {
                                borderColor = Color.parseColor("#E68C87FB")
                            }
                            AppType.WELLBIT -> {
                                borderColor = Color.parseColor("#E627cbd7")
                            }
                            AppType.WEATHER -> {
                                borderColor = Color.parseColor("#E67d00fe")
                            }
                            AppType.NONE -> {
                                binding.textGuideComment.setCompoundDrawables(null, null, null, null);
                            }
                            AppType.WHYBIT -> {
                                borderColor = Color.parseColor("#E64d04e5")
                            }
                            AppType.Ahanews -> {
                                borderColor = Color.parseColor("#E604a5e5")
                            }
                            else -> {

                            }
                        }
                        // When the drawable is a GradientDrawable, its fill colour is set to the
                        // chosen value and it becomes the comment background; any other drawable
                        // type is left unused.
                        if (borderColor != null) {
                            val drawable =

                                ContextCompat.getDrawable(this, R.drawable.bg_overlay_guide_comment)
                            (drawable as? GradientDrawable)?.let {
                                it.setColor(borderColor)
                                binding.textGuideComment.background = it

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "app_launch" -> {

                    try {
                        // Example: "a.bitbible.x" splits into three parts and part 1 equals
                        // "bitbible", which selects the dedicated image. A package name with no
                        // dot yields one part, so index 1 throws and the catch falls back to the
                        // default image.
                        val splitDomain = application.packageName.split(".")
                        if (splitDomain[1] == "bitbible")
                            binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_bb)
                        else
                            binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                    } catch (e: Exception) {
                        binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                    }

                    // Replaces the single title with the second title and adds the second image
                    // below the first.
                    binding.txtTitle.visibility = View.GONE
                    binding.txtTitle2.visibility = View.VISIBLE
                    binding.txtTitle2.text = getString(R.string.txt_all)
                    binding.imgPermission2.visibility = View.VISIBLE
                    binding.imgPermission2.setImageResource(R.drawable.ic_app_launch_detail_02)
                }
                "autostart" -> {
                    try {
                        // Uses the same package-name test as app_launch, with the same fallback
                        // when the name has fewer than two parts.
                        val splitDomain = application.packageName.split(".")
                        if (splitDomain[1] == "bitbible")
                            binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission_bb)
                        else
                            binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                    } catch (e: Exception) {
                        binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                    }
                }
                "battery" -> {
                    binding.imgPermission.setImageResource(R.drawable.ic_battery_permission)
                }
                "show_lockscreen" -> {
                    // Only this type and app_launch put the txt_all string into a title.
                    binding.txtTitle.text = getString(R.string.txt_all)
                    binding.imgPermission.setImageResource(R.drawable.ic_lockscreen_permission)
                }

            }

        }


        // Registered after the type branches, for every type. In modes that hide imgClose, the
        // root click and the close button are the ways out.
        binding.imgClose.onThrottleClick {
            finish()
        }
        binding.btnPermissionClose.onThrottleScaleAnimClick {
            finish()
        }


        // This theming pass runs after the type setup, so it wins where both touch a view. WEATHER
        // hides the guide comment even after permission_overlay made it visible, and WISEBIT
        // replaces the comment background.
        try {
            // Stays null for MYSTERY, TRAVELBIT, READ, POEMBIT, NONE, YESSI and HANJA, so the
            // close button keeps its layout background for those.
            var btnResId: Int? = null
            when (appType) {
                AppType.WORDBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#00BFF5"))
                    btnResId = R.drawable.bg_permission_btn_theme_wordbit
                }
                AppType.BIBLE -> {
                    binding.textTitle.setTextColor(Color.parseColor("#7658f0"))
                    btnResId = R.drawable.bg_permission_btn_theme_bible
                }
                AppType.FEELBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#8C87FB"))
                    btnResId = R.drawable.bg_permission_btn_theme_yessi
                }
                AppType.WELLBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#2c444c"))
                    btnResId = R.drawable.bg_permission_btn_theme_wellbit
                }
                AppType.WEATHER -> {
                    binding.textTitle.setTextColor(Color.parseColor("#1a1a20"))
                    btnResId = R.drawable.bg_permission_btn_theme_weather
                    binding.textGuideComment.visibility = View.GONE
                }
                AppType.TMTM -> {
                    binding.textTitle.setTextColor(Color.parseColor("#1789fd"))
                    btnResId = R.drawable.bg_permission_btn_theme_tmtm
                }
                AppType.JOYMEMORY -> {
                    binding.textTitle.setTextColor(Color.parseColor("#1343BF"))
                    btnResId = R.drawable.bg_permission_btn_theme_hanja
                }
                AppType.DAYWORD -> {
                    binding.textTitle.setTextColor(Color.parseColor("#4C3A32"))
                    btnResId = R.drawable.bg_permission_btn_theme_dayword
                }
                AppType.MYSTERY -> {
                    binding.textTitle.setTextColor(Color.parseColor("#16B87D"))
                }
                AppType.WISEBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#32aff7"))
                    btnResId = R.drawable.bg_permission_btn_theme_wisebit
                    binding.textGuideComment.setBackgroundResource(R.drawable.bg_overlay_guide_gradient_comment_wisebit)


                }
                AppType.TRAVELBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#09D077"))
                }
                AppType.WHYBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#e175c4"))
                    btnResId = R.drawable.bg_permission_btn_theme_whybit
                    binding.btnPermissionClose.setTextColor(Color.WHITE)
                }
                AppType.READ -> {
                    // READ turns the title, second title and app name white and leaves the button
                    // background unchanged.
                    binding.textTitle.setTextColor(Color.WHITE)
                    binding.textTitle2.setTextColor(Color.WHITE)
                    binding.textAppName.setTextColor(Color.WHITE)

                }
                AppType.ZENLOCK -> {
                    btnResId = R.drawable.bg_permission_btn_theme_zenlock
                    binding.btnPermissionClose.setTextColor(Color.WHITE)
                    binding.textTitle.setTextColor(Color.parseColor("#0CA46C"))
                    binding.line.setBackgroundColor(Color.parseColor("#EEEEEE"))
                    binding.line2.setBackgroundColor(Color.parseColor("#EEEEEE"))
                }
                AppType.POEMBIT -> {
                    binding.textAppName.setText(getString(R.string.app_name_on_screen))

                }
                AppType.NONE, AppType.YESSI, AppType.HANJA -> {

                }
                AppType.Ahanews -> {
                    btnResId = R.drawable.bg_permission_btn_theme_ahanews
                    binding.textTitle.textSize = 22F
                    // Masks uiMode down to its night bits and compares them with
                    // UI_MODE_NIGHT_YES, so the lighter title colour is used only in dark mode.
                    // The divider colour below uses the same test.
                    val color = if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                        "#B4C0FF"
                    } else {
                        "#234ae6"
                    }
                    binding.textTitle.setTextColor(Color.parseColor(color))

                    val lineColor = if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                        "#383B43"
                    } else {
                        "#EFF1F5"
                    }
                    binding.line.setBackgroundColor(Color.parseColor(lineColor))
                    binding.line2.setBackgroundColor(Color.parseColor(lineColor))
                }
            }

            // Only a non-null resource replaces the button background.
            btnResId?.let { nonNullResId ->
                binding.btnPermissionClose.setBackgroundResource(nonNullResId)
            }
        } catch (e: Exception) {
            // Any failure while theming is printed, and the steps after the failing one are
            // skipped.
            e.printStackTrace()
        }


    }

    /**
     * Sets OVERLAY_REQUESTED to true on every destroy, whatever type was shown, including a
     * destroy caused by a configuration change. It then logs the destroy event.
     */
    override fun onDestroy() {
        super.onDestroy()
        SharedPreferenceManager.putBoolean(
            CommonPermissionBottomSheetDialog.OVERLAY_REQUESTED,
            true
        )
        EventLogger.sendEventLog("destroy_overlay_extra_permission")
    }

}
