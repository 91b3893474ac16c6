/*
 * Shows a full-window guide screen with a close button, themed by which app package is running,
 * and it closes when tapped almost anywhere. onCreate works out the app type from the package name
 * through appType, then either hands off to the alternate layout in showNewOverlayGuide or themes
 * the standard layout in two separate try blocks. Both paths share the binding, which must be set
 * before any view is touched. The boolean extra "force" decides whether back presses are ignored.
 */
package lib.page.core.onboarding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.databinding.ActivityExtraPermissionBinding
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.LocaleContextWrapper
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

class OverlayGuideOldVerActivity : BaseActivity2() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExtraPermissionBinding

    /**
     * Alternate layout used only for JOYMEMORY; it sets up its own close listeners because
     * onCreate returns before reaching its shared ones.
     */
    private fun showNewOverlayGuide() {
        binding.fieldOverlayGuide.visibility = View.VISIBLE
        binding.fieldOverlayTop.visibility = View.GONE
        binding.fieldNewOverlay.visibility = View.VISIBLE

        // Holds a drawable resource id, not a size; it is set directly here and then loaded again
        // through Glide below with rounded corners, which replaces the first image.
        val iconSize = R.drawable.ic_launcher
        binding.imgOverlayAppIcon.setImageResource(iconSize)
        // A tap anywhere on the root closes the screen, not only on the close controls.
        binding.root.onThrottleClick {
            finish()
        }

        binding.imgPermission.visibility = View.GONE
        binding.imgClose.visibility = View.GONE
        binding.txtTitle.visibility = View.GONE

        val commentText = binding.textGuideComment
        commentText.visibility = View.VISIBLE
        commentText.setBackgroundResource(R.drawable.bg_overlay_guide_gradient_comment)
        commentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_safe, 0, 0, 0)
        commentText.setText(R.string.txt_overlay_new_guide_safe)
        commentText.setPadding(
            UiUtil.getPixel(18),
            UiUtil.getPixel(11),
            UiUtil.getPixel(22),
            UiUtil.getPixel(11)
        )
        commentText.textSize = 18f

        binding.btnPermissionClose.setBackgroundResource(R.drawable.bg_permission_btn_theme_hanja)
        binding.btnPermissionClose.setText(R.string.txt_overlay_new_guide_close)

        val topText = getString(R.string.txt_overlay_new_guide_top)
        val emphasized = getString(R.string.txt_overlay_new_guide_top_span)
        val spannable = SpannableString(topText)
        // When the emphasized text is not found, indexOf returns -1 and the title is shown without
        // colour; e.g. top "Tap X now" with span "X" gives start 4, end 5.
        val start = topText.indexOf(emphasized)
        if (start >= 0) {
            val end = start + emphasized.length
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#1343bf")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Converts 6 dp to pixels and truncates; at density 2.75 this is 16.5, stored as 16.
        val radius = (6f * resources.displayMetrics.density).toInt()
        Glide.with(this).load(iconSize)
            .transform(CenterCrop(), RoundedCorners(radius))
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
     * Runs before onCreate, so every resource and string read later resolves in the wrapped
     * locale.
     */
    override fun attachBaseContext(newBase: Context) {
        CLog.e("langauge " + BaseApplication.locale)
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, BaseApplication.locale))
    }

    // Derives the app flavour from the package name.
    val appType: CommonPermissionBottomSheetDialog.AppType get() {
        return when {
            packageName?.contains("mystery") == true -> {
                CommonPermissionBottomSheetDialog.AppType.MYSTERY
            }
            packageName?.contains("read") == true -> {
                CommonPermissionBottomSheetDialog.AppType.READ
            }
            packageName?.contains("wordbit") == true -> {
                CommonPermissionBottomSheetDialog.AppType.WORDBIT
            }
            packageName?.contains("dydbook") == true || packageName?.contains("bitbible") == true
                    || packageName?.contains("quickquran") == true
                    || packageName?.contains("quicktanakh") == true -> {
                CommonPermissionBottomSheetDialog.AppType.BIBLE
            }
            packageName?.contains("feelbit") == true -> {
                CommonPermissionBottomSheetDialog.AppType.FEELBIT
            }
            packageName?.contains("wellbit") == true -> {
                CommonPermissionBottomSheetDialog.AppType.WELLBIT
            }
            packageName?.contains("weather") == true -> {
                CommonPermissionBottomSheetDialog.AppType.WEATHER
            }
            packageName?.contains("tmtm") == true || packageName?.contains("tesbit") == true
                    || packageName?.contains("examebit") == true -> {
                CommonPermissionBottomSheetDialog.AppType.TMTM
            }
            packageName?.contains("joymemory") == true -> {
                CommonPermissionBottomSheetDialog.AppType.JOYMEMORY
            }
            packageName?.contains("dayword") == true -> {
                CommonPermissionBottomSheetDialog.AppType.DAYWORD
            }
            else -> {
                CommonPermissionBottomSheetDialog.AppType.NONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extra_permission)
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)
        try {
            EventLogger.sendEventLog("show_overlay_extra_permission")
            // Returning here skips the shared listeners and button theming below, so
            // showNewOverlayGuide must set its own.
            if (appType == CommonPermissionBottomSheetDialog.AppType.JOYMEMORY) {
                showNewOverlayGuide()
                return
            }
            binding.fieldOverlayGuide.visibility = View.VISIBLE
            // Unlike appType, this reads packageName without a safe call; "tmtm" and "hobbybit"
            // take the mipmap launcher icon and every other package takes the drawable one.
            if (packageName.contains("tmtm")) {
                binding.imgAppIcon.setImageResource(R.mipmap.ic_launcher)
            } else if (packageName.contains("hobbybit")) {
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

            // A null result keeps the background from the layout; FEELBIT also removes the
            // comment's compound drawables before falling through to null.
            val commentColor = when (appType) {
                CommonPermissionBottomSheetDialog.AppType.BIBLE -> {
                    Color.parseColor("#E67658f0")
                }
                CommonPermissionBottomSheetDialog.AppType.YESSI -> {
                    Color.parseColor("#E67658f0")
                }
                CommonPermissionBottomSheetDialog.AppType.WELLBIT -> {
                    Color.parseColor("#E627cbd7")
                }
                CommonPermissionBottomSheetDialog.AppType.WEATHER -> {
                    Color.parseColor("#E67d00fe")
                }
                CommonPermissionBottomSheetDialog.AppType.FEELBIT -> {
                    binding.textGuideComment.setCompoundDrawables(null, null, null, null)
                    null
                }
                else -> {
                    null
                }
            }
            if (commentColor != null) {
                val drawable = ContextCompat.getDrawable(this@OverlayGuideOldVerActivity, R.drawable.bg_overlay_guide_comment)
                // Only a GradientDrawable can take a fill colour here; any other drawable type
                // leaves the background unchanged.
                if (drawable is GradientDrawable) {
                    drawable.setColor(commentColor)
                    binding.textGuideComment.background = drawable
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.imgClose.onThrottleClick {
            finish()
        }

        binding.btnPermissionClose.onThrottleScaleAnimClick {
            finish()
        }
        // Kept in its own try so a failure while picking the button theme cannot stop the close
        // listeners, which are already attached.
        try {
            val btnDrawable = when (appType) {
                CommonPermissionBottomSheetDialog.AppType.WORDBIT -> {
                    R.drawable.bg_permission_btn_theme_wordbit
                }
                CommonPermissionBottomSheetDialog.AppType.TMTM -> {
                    R.drawable.bg_permission_btn_theme_tmtm
                }
                CommonPermissionBottomSheetDialog.AppType.BIBLE -> {
                    R.drawable.bg_permission_btn_theme_bible
                }
                CommonPermissionBottomSheetDialog.AppType.DAYWORD -> {
                    R.drawable.bg_permission_btn_theme_dayword
                }
                CommonPermissionBottomSheetDialog.AppType.WEATHER -> {
                    // WEATHER also switches the panel to a dark top shape, sets a fixed button
                    // text colour and hides the comment, in addition to its button background.
                    binding.fieldOverlayGuide.background = ContextCompat.getDrawable(this, R.drawable.round_top_dark)
                    binding.btnPermissionClose.setTextColor(Color.parseColor("#1a1a20"))
                    binding.textGuideComment.visibility = View.GONE
                    R.drawable.bg_permission_btn_theme_weather
                }
                CommonPermissionBottomSheetDialog.AppType.YESSI -> {
                    R.drawable.bg_permission_btn_theme_yessi
                }
                CommonPermissionBottomSheetDialog.AppType.WELLBIT -> {
                    R.drawable.bg_permission_btn_theme_wellbit
                }
                CommonPermissionBottomSheetDialog.AppType.HANJA -> {
                    R.drawable.bg_permission_btn_theme_hanja
                }
                else -> null
            }
            // When no theme matches, the button keeps the background set in the layout.
            if (btnDrawable != null) {
                binding.btnPermissionClose.setBackgroundResource(btnDrawable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        intent.getBooleanExtra("force", false)
    }

    override fun onBackPressed() {
        // With "force" true, back presses do nothing and only the on-screen controls close the
        // activity; a missing extra defaults to false.
        val isForceShow = intent.getBooleanExtra("force", false)
        if (!isForceShow) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
