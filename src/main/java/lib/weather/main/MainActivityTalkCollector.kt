/*
 * Flow collector that fills the main screen's weather talk card from each emitted talk. Disabled
 * or missing talk hides the card. Otherwise it resets the character to its static image, logs the
 * view and binds the data. It then picks the calendar or default text layout and starts the hourly
 * animation and a delayed one-shot shimmer.
 */
package lib.weather.main

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.base.WeatherApplication
import lib.weather.talk.data.model.WeatherTalk

internal class MainActivityTalkCollector(
    private val activity: MainActivity
) : FlowCollector<WeatherTalk?> {
    /**
     * Hides the card when talk is disabled or switched off in the settings, the value is null, or
     * the current fragment is collapsed.
     */
    override suspend fun emit(value: WeatherTalk?) {
        CLog.v("weatherTalk: $value")
        if (!WeatherApplication.weatherTalkEnable || !activity.talkSwitchedOn() || value == null || activity.currentWeatherFragment?.mCurrentState == WeatherFragment.State.COLLAPSED) {
            activity.binding.fieldWeatherTalk.visibility = View.GONE
            return
        }
        // Any running sprite-sheet job is cancelled and the sprite view released before the static
        // image shows, so an earlier talk's animation cannot keep playing over the new one.
        activity.spriteSheetJob?.cancel()
        activity.binding.ssvTalkCharacter.release()
        activity.binding.ssvTalkCharacter.visibility = View.GONE
        activity.binding.imgTalkCharacter.visibility = View.VISIBLE
        activity.binding.fieldWeatherTalk.visibility = View.VISIBLE
        EventLogger.sendEventLog(
            "show_main_content",
            bundleOf(
                "category_code" to value.category?.id,
                "content_id" to value.content?.itemId,
            )
        )
        activity.binding.setData(value)
        // New content starts unselected, with scrolling turned off.
        activity.binding.fieldWeatherTalk.isSelected = false
        activity.binding.talkScrollView.scrollEnabled = false
        // Category id 23 uses the calendar layout. Every other id gets the two-line text with the
        // bottom row shown.
        if (value.category?.id == 23) {
            activity.setupCalendarInTalk()
        } else {
            activity.binding.fieldAiContent.gravity = Gravity.CENTER_VERTICAL
            activity.binding.fieldBottomRow.visibility = View.VISIBLE
            activity.binding.textContent.maxLines = 2
            activity.binding.textContent.ellipsize = TextUtils.TruncateAt.END
            activity.binding.textExtra.maxLines = 1
        }
        activity.startHourlyAnimation(value)
        // Launched in the activity's lifecycle scope so emit returns without waiting. The shimmer
        // starts 700 ms later and repeats once.
        activity.lifecycleScope.launch {
            delay(700)
            activity.binding.fieldAiTextAnimation.textMid.setShimmerEnabled(true)
            activity.binding.fieldAiTextAnimation.textMid.setShimmerRepeatCount(1)
        }
    }
}
