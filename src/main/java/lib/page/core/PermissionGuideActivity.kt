/*
 * Shows a full-screen guide over the system app settings page that tells the user where to find a
 * permission. start first opens this app's details page in Settings, suspends for 500 ms, and then
 * launches this activity with the guide texts, icon, optional button label and permission type as
 * extras. onCreate reads those extras back into the bound views, and both the dimmed background
 * and the allow button just finish the activity. When a permission type was supplied, show and
 * destroy events are logged with it embedded in the event name.
 */
package lib.page.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import kotlinx.coroutines.delay
import lib.page.core.util.EventLogger
import lib.page.core.util.LocaleContextWrapper
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

class PermissionGuideActivity : BaseActivity2() {

    private lateinit var binding: lib.page.core.databinding.ActivityPermissionGuideBinding

    companion object {
        /**
         * Extra keys are written by start and read in onCreate, so both sides must use the same
         * constants.
         */
        const val EXTRA_TITLE = "guide_title"
        const val EXTRA_SUBTITLE = "guide_subtitle"
        const val EXTRA_PATH = "guide_path"
        const val EXTRA_ICON = "guide_icon"
        const val EXTRA_BUTTON = "guide_button"
        const val EXTRA_PERM_TYPE = "guide_perm_type"

        /**
         * Suspends because of the delay, so it must be called from a coroutine.
         */
        suspend fun start(
            context: Context,
            title: String,
            subtitle: String = "",
            path: String,
            @DrawableRes icon: Int,
            button: String? = null,
            permType: String = ""
        ) {
            // 1. System Settings 열기
            try {

                val i = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
                context.startActivity(i)

                // 2. 설정 페이지 열릴 때까지 대기
                delay(500)

                // 3. Overlay Guide 열기
                val overlayIntent = Intent(context, PermissionGuideActivity::class.java).apply {
                    putExtra(EXTRA_TITLE, title)
                    putExtra(EXTRA_SUBTITLE, subtitle)
                    putExtra(EXTRA_PATH, path)
                    putExtra(EXTRA_ICON, icon)
                    // A null button or an empty permType adds no extra, so onCreate keeps the
                    // layout's button text and skips the event logs.
                    button?.let { putExtra(EXTRA_BUTTON, it) }
                    if (permType.isNotEmpty()) {
                        putExtra(EXTRA_PERM_TYPE, permType)
                    }
                }
                context.startActivity(overlayIntent)
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught, and if the settings screen cannot
                // open, the overlay is not started either.
                PathBuilderUtils.logErrorMessage("Failed to open settings: ", e.message.toString(), "PermissionGuide")
            }
        }
    }

    /**
     * Wraps the base context with BaseApplication's language so resources resolve in that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = BaseApplication.locale.language
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = lib.page.core.databinding.ActivityPermissionGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        // Window 크기를 화면 전체로 설정
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Title과 Subtitle, Path 설정
        binding.textTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: ""
        binding.textSubtitle.text = intent.getStringExtra(EXTRA_SUBTITLE) ?: ""
        binding.textGuidePath.text = intent.getStringExtra(EXTRA_PATH) ?: ""

        // Icon 설정
        val iconResId = intent.getIntExtra(EXTRA_ICON, 0)
        // 0 is the default when no icon extra exists, and in that case the layout's own image
        // stays.
        if (iconResId != 0) {
            binding.iconLocation.setImageResource(iconResId)
        }
        // 버튼 텍스트 (optional)
        intent.getStringExtra(EXTRA_BUTTON)?.let {
            binding.btnAllow.text = it
        }

        val permType = intent.getStringExtra(EXTRA_PERM_TYPE) ?: ""

        // 권한 가이드 노출 로그 전송
        if(permType.isNotEmpty()) EventLogger.sendEventLog("show_overlay_${permType}_permission")

        // Close 버튼
        binding.rootDim.onThrottleClick { onCloseClick(it) }

        // The allow button logs the destroy event before finishing and does not navigate anywhere
        // itself.
        binding.btnAllow.onThrottleScaleAnimClick {
            onDestroyOverlayClick(permType, it)
        }
    }

    private fun onDestroyOverlayClick(permType: String, @Suppress("UNUSED_PARAMETER") view: View) {
        if(permType.isNotEmpty()) EventLogger.sendEventLog("destroy_overlay_${permType}_permission")
        finish()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }
}
