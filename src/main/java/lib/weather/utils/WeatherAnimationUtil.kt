/*
 * Spins an ImageView through full turns with an ObjectAnimator stored in the view's tag under
 * R.id.weather_animation_tag, so a later stopRotation call on the same view can find it and cancel
 * it.
 */
package lib.weather.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import lib.weather.R

object WeatherAnimationUtil {
    /**
     * Each turn is 0 to 360 degrees in 500 ms at constant speed. A repeatCount of -1 repeats until
     * stopped, and 0 plays a single turn.
     */
    fun startRotation(imageView: ImageView, repeatInfinitely: Boolean) {
        stopRotation(imageView)
        val animator =
            ObjectAnimator.ofFloat(imageView, "rotation", *floatArrayOf(0.0f, 360.0f))
        animator.duration = 500L
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = if (repeatInfinitely) -1 else 0
        imageView.setTag(R.id.weather_animation_tag, animator)
        animator.start()
    }

    /**
     * Cancels any stored animator, clears the tag and sets rotation back to 0 so the view ends
     * upright even mid-turn.
     */
    fun stopRotation(imageView: ImageView) {
        val tag: Any? = imageView.getTag(R.id.weather_animation_tag)
        var animator: Animator? = null
        if (tag is ObjectAnimator) {
            animator = tag as Animator
        }
        animator?.cancel()
        imageView.setTag(R.id.weather_animation_tag, null)
        imageView.rotation = 0.0f
    }
}
