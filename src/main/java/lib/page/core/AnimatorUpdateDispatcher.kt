/*
 * Routes each ValueAnimator frame to one of four static handlers, chosen by the integer mode fixed
 * at construction. The target and argument are stored untyped and cast only when a frame arrives.
 * If the mode does not match the types it was given, the update throws ClassCastException
 * mid-animation rather than at construction.
 */
package lib.page.core

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.shape.MaterialShapeDrawable

import kotlin.jvm.internal.Ref

import lib.weather.main.MainActivity

/** Forwards animator updates to the callback selected by [mode]. */
class AnimatorUpdateDispatcher(
    val mode: Int,
    val target: Any,
    val argument: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Modes 0 to 2 have their own branches, and any other value, negative ones included, falls
        // to the last branch.
        when (mode) {
            0 -> AppBarLayout.a(target as AppBarLayout, argument as MaterialShapeDrawable, animator)
            1 -> ExpandCollapseAnimationHelper.a(
                target as ExpandCollapseAnimationHelper,
                argument as Rect,
                animator
            )

            2 -> MainActivity.onPagerAnimationUpdate(
                target as ViewPager2,
                argument as Ref.FloatRef,
                animator
            )

            else -> ViewPropertyAnimatorCompat.a(target as ViewPropertyAnimatorUpdateListener, argument as View, animator)
        }
    }
}
