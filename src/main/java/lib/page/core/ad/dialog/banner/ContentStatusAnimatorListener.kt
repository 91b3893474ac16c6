/*
 * When the animator it listens to ends, it switches the text view to the ready string taken from
 * the APSMrecFull's context. It then plays a 350 ms fade from 0 to 1 together with a 0.95 to 1
 * scale on both axes, the same second step that APSMrecFull.show runs after its fixed delay.
 */
package lib.page.core.ad.dialog.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import lib.page.core.R

class ContentStatusAnimatorListener(
    private val textView: TextView,
    private val full: APSMrecFull
) : AnimatorListenerAdapter() {

    /**
     * Alpha restarts at 0, so the new text drops out of sight before fading in, even if the
     * previous animation left it fully visible.
     */
    override fun onAnimationEnd(animation: Animator) {
        textView.text = full.context.getString(R.string.txt_content_ready)

        val alphaAnim = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).apply {
            duration = 350
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0.95f, 1f).apply {
            duration = 350
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 0.95f, 1f).apply {
            duration = 350
            interpolator = AccelerateDecelerateInterpolator()
        }

        // The three animators run together, so opacity and both scales reach their final values at
        // the same moment, 350 ms after the end of the previous animation.
        AnimatorSet().apply {
            playTogether(alphaAnim, scaleX, scaleY)
            start()
        }
    }
}
