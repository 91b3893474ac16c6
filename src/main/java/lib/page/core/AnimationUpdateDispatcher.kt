/*
 * Forwards each frame of a ValueAnimator to one updater, chosen by the kind number given at
 * construction, so one listener class serves many unrelated widgets. Most kinds cast target and
 * pass it, with the animator, to a static helper. Kinds 3, 6, 12 and the default branch do their
 * per-frame work inline. The kind and the target's type must match: every branch casts target
 * without a check, so a mismatch throws ClassCastException on the first frame.
 */
package lib.page.core

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

import androidx.camera.view.ScreenFlashView
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import com.gomfactory.adpie.sdk.ui.progressbar.SpinningLoaderView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.kakao.adfit.ads.popup.AdFitPopupAdDialogFragment
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout

import io.bidmachine.util.ColorUtils

import lib.weather.personalitytest.utils.ShimmerTextView
import lib.weather.tutorial.TutorialActivity

class AnimationUpdateDispatcher(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> AdFitPopupAdDialogFragment.d(target as AdFitPopupAdDialogFragment, animation)
            1 -> BaseIndicatorTabLayout.a(target as BaseIndicatorTabLayout, animation)
            2 -> DefaultTimeBar.a(target as DefaultTimeBar, animation)
            3 -> {
                val timeBar = target as io.bidmachine.media3.ui.DefaultTimeBar
                // animatedValue is cast to Float, so the animator must produce floats. The value
                // is stored in G, and only the area given by b is invalidated.
                val newScrubberBarHeight = animation.animatedValue as Float
                timeBar.G = newScrubberBarHeight
                timeBar.invalidate(timeBar.b)
            }
            4 -> androidx.media3.ui.DefaultTimeBar.a(target as androidx.media3.ui.DefaultTimeBar, animation)
            5 -> DrawerLayoutUtils.a(target as DrawerLayout, animation)
            6 -> {
                val lottieDrawable = target as LottieDrawable
                // With async updates enabled, the drawable only asks to be redrawn. Otherwise it
                // passes c.c() to t.s when t is not null.
                if (lottieDrawable.O == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf()
                } else {
                    lottieDrawable.t?.s(lottieDrawable.c.c())
                }
            }
            7 -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)
            8 -> ScreenFlashView.a(target as ScreenFlashView, animation)
            9 -> ShimmerTextView.onShimmerFrame(target as ShimmerTextView, animation)
            10 -> lib.page.core.widget.shimmer.ShimmerTextView.applyAnimatedTranslate(
                target as lib.page.core.widget.shimmer.ShimmerTextView,
                animation
            )
            11 -> SpinningLoaderView.a(target as SpinningLoaderView, animation)
            12 -> {
                // Cross-fade the current tutorial group out and the next one in
                val alpha = animation.animatedValue as Float
                val activity = target as TutorialActivity
                // getOrElse uses whatever animList.F() returns when animIndex is outside the list,
                // so the last step still gets a group. Each element must be a GroupView or the
                // cast throws.
                val currentGroup = activity.animList.getOrElse(activity.animIndex) {
                    activity.animList.F()
                } as TutorialActivity.GroupView
                currentGroup.setVisible(true)
                currentGroup.bgView.alpha = alpha
                currentGroup.imgView.alpha = alpha
                val nextGroup = activity.animList.getOrElse(activity.animIndex + 1) {
                    activity.animList.F()
                } as TutorialActivity.GroupView
                nextGroup.setVisible(true)
                // The two groups' alphas always add up to 1. For example, at alpha 0.25 the
                // current group shows at 0.25 and the next at 0.75.
                val reverseAlpha = 1f - alpha
                nextGroup.bgView.alpha = reverseAlpha
                nextGroup.imgView.alpha = reverseAlpha
                // This is an exact float comparison, so the step advances only on a frame whose
                // value is exactly 0f, such as the last frame of an animator that ends at 0. Then
                // the finished group is hidden, animIndex moves on, and startImgAnim begins the
                // next step.
                if (alpha == 0f) {
                    (activity.animList.getOrElse(activity.animIndex) {
                        activity.animList.F()
                    } as TutorialActivity.GroupView).let { it.setVisible(false) }
                    activity.animIndex++
                    activity.startImgAnim()
                }
            }
            else -> {
                val drawable = target as Drawable
                // Drawable.alpha takes an Int from 0 to 255, so the Int it gets here comes from
                // passing the animated Float through ColorUtils.g.
                val alpha = animation.animatedValue as Float
                drawable.alpha = ColorUtils.g(alpha)
            }
        }
    }
}
