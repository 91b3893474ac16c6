/*
 * Routes a click to one of 30 branches picked by the integer kind given at construction: kinds 0
 * to 28, plus a fallback for any other value. This lets one listener class serve many unrelated
 * views. Each branch casts the stored target to the type that kind expects, so a kind paired with
 * the wrong target throws ClassCastException at click time, not at construction. Most branches
 * pass the target and the clicked view to a static handler on the target's class. A few work on
 * the target directly, such as resolving a picked time to its next occurrence or flipping a
 * player's full screen state.
 */
package lib.page.core

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TimePicker

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity
import com.five_corp.ad.internal.view.G
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.datepicker.MaterialDatePicker
import com.inmobi.media.M3
import com.kakao.adfit.common.inappbrowser.widget.IABLayout
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.lorrera.sdk.LorreraArticleBannerView
import com.lorrera.sdk.LorreraBannerWithArticleView
import com.vungle.ads.internal.ui.view.VideoContentView
import com.yandex.div.core.view2.errors.ErrorView
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.SwitchView
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.zmaticoo.sdk.flow.components.EndCardWebViewComponent

import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.nativead.view.MediaView

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import lib.page.core.util.BaseCoreDialog
import lib.weather.aichat.ui.fragment.ProfileFragment
import lib.weather.delivery.delivery.dialog.DialogTimePicker
import lib.weather.main.MainActivity
import lib.weather.setting.lockscreen.DialogThemeSetting
import lib.weather.tutorial.TutorialActivity

import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.mraid.MRAIDView

// Click listener shared by many views; [kind] selects which handler runs on [target].
@Suppress("DEPRECATION")
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Every branch returns right after its work, so nothing runs after the when. Kinds 0, 1, 4,
     * 12, 19 and the fallback ignore the clicked view v; all other branches pass it on.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // DialogThemeSetting must be a BaseCoreDialog for this assignment to compile, and
                // closing the dialog is all this kind does.
                val dialog: BaseCoreDialog = target as DialogThemeSetting
                dialog.dismiss()
                return
            }
            1 -> {
                // The date-only format supplies today's day, and the combined format parses that
                // day together with the picker's hour and minute.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val dateTimeFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // Stays at the current moment when the dialog has no TimePicker.
                var date = Date()
                val picker = target as DialogTimePicker
                val timePicker: TimePicker? = picker.timePicker
                if (timePicker != null) {
                    // Hour and minute are not zero-padded. For example, hour 7 and minute 5 give
                    // "<day> 7:5", which the HH:mm pattern still reads as 07:05 because parsing
                    // does not enforce digit counts. A string that fails to match throws
                    // ParseException.
                    date = dateTimeFormat.parse(
                        DateUtil.formatToday(dateFormat) + " " + timePicker.hour + ":" + timePicker.minute
                    )
                }
                // A time already past today is moved to the next day.
                if (System.currentTimeMillis() > date.time) {
                    // Calendar.add carries over month and year, so a time picked on a month's last
                    // day lands on the first of the next. With no TimePicker, the default of now
                    // is pushed a day ahead whenever the clock has moved past it.
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.DATE, 1)
                    date = calendar.time
                }
                // The callback gets the resolved date and null as its second argument, and runs
                // before the dialog closes. If the callback is null it is skipped, but the dialog
                // is still dismissed.
                picker.onTimeSet?.invoke(date, null)
                picker.dismiss()
                return
            }
            2 -> {
                (target as EndCardWebViewComponent).a(v)
                return
            }
            3 -> {
                ErrorView.b(target as ErrorView, v)
                return
            }
            4 -> {
                (target as G).a()
                return
            }
            5 -> {
                IABLayout.b(target as IABLayout, v)
                return
            }
            6 -> {
                IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
                return
            }
            7 -> {
                M3.a(target as M3, v)
                return
            }
            8 -> {
                MRAIDView.p(target as MRAIDView, v)
                return
            }
            9 -> {
                MainActivity.onDialogClick(target as Dialog, v)
                return
            }
            10 -> {
                MaterialDatePicker.b(target as MaterialDatePicker<*>, v)
                return
            }
            11 -> {
                // The target is cast to MaxNativeAd even though the static handler lives on
                // MaxNativeAdView.
                MaxNativeAdView.b(target as MaxNativeAd, v)
                return
            }
            12 -> {
                val mediaView = target as MediaView
                mediaView.m = true
                mediaView.e()
                return
            }
            13 -> {
                LorreraArticleBannerView.a(target as LorreraArticleBannerView, v)
                return
            }
            14 -> {
                LorreraBannerWithArticleView.b(
                    target as LorreraBannerWithArticleView,
                    v
                )
                return
            }
            15 -> {
                MoreOfferContainerView.c(target as MoreOfferContainerView, v)
                return
            }
            16 -> {
                (target as NativeAd).onNativeClick(v)
                return
            }
            17 -> {
                Navigation.c(target as NavDirections, v)
                return
            }
            18 -> {
                OverflowMenuWrapper.a(target as OverflowMenuWrapper, v)
                return
            }
            19 -> {
                // Toggles full screen mode and updates both full screen buttons.
                val controlView = target as PlayerControlView
                // n0 holds the current full screen state and is flipped here. For example, false
                // becomes true, so both buttons get the g0 drawable and the i0 description; going
                // back gives h0 and j0.
                val wasFullScreen = controlView.n0
                val fullScreen = !wasFullScreen
                if (wasFullScreen != fullScreen) {
                    controlView.n0 = fullScreen
                    val enterDescription: String? = controlView.j0
                    val enterDrawable: Drawable? = controlView.h0
                    val exitDescription: String? = controlView.i0
                    val exitDrawable: Drawable? = controlView.g0
                    // The buttons in y and z are updated identically, and each is skipped on its
                    // own when null.
                    val fullScreenButton: ImageView? = controlView.y
                    if (fullScreenButton != null) {
                        if (!wasFullScreen) {
                            fullScreenButton.setImageDrawable(exitDrawable)
                            fullScreenButton.setContentDescription(exitDescription)
                        } else {
                            fullScreenButton.setImageDrawable(enterDrawable)
                            fullScreenButton.setContentDescription(enterDescription)
                        }
                    }
                    val otherFullScreenButton: ImageView? = controlView.z
                    if (otherFullScreenButton != null) {
                        if (!wasFullScreen) {
                            otherFullScreenButton.setImageDrawable(exitDrawable)
                            otherFullScreenButton.setContentDescription(exitDescription)
                        } else {
                            otherFullScreenButton.setImageDrawable(enterDrawable)
                            otherFullScreenButton.setContentDescription(enterDescription)
                        }
                    }
                    // The m0 listener hears the new state only after both buttons show it. Without
                    // a listener, the state still flips.
                    controlView.m0?.onFullScreenModeChanged(fullScreen)
                }
                return
            }
            20 -> {
                // The full name is needed because the imported PlayerControlView name refers to
                // the io.bidmachine.media3.ui class used by kind 19.
                androidx.media3.ui.PlayerControlView.b(target as androidx.media3.ui.PlayerControlView, v)
                return
            }
            21 -> {
                ProfileFragment.handleClick(target as ProfileFragment, v)
                return
            }
            22 -> {
                SelectView.a(target as SelectView, v)
                return
            }
            23 -> {
                SoundImageView.b(target as SoundImageView, v)
                return
            }
            24 -> {
                StyledPlayerControlView.b(target as StyledPlayerControlView, v)
                return
            }
            25 -> {
                SwitchView.a(target as SwitchView, v)
                return
            }
            26 -> {
                TTWebsiteActivity.b(target as TTWebsiteActivity, v)
                return
            }
            27 -> {
                TutorialActivity.onCheckClicked(target as TutorialActivity, v)
                return
            }
            28 -> {
                VideoContentView.a(target as VideoContentView, v)
                return
            }
            else -> {
                // The fallback catches every kind outside 0 to 28, negative values included.
                val privacyView = target as io.bidmachine.rendering.internal.view.privacy.b
                privacyView.c.invoke()
                return
            }
        }
    }
}
