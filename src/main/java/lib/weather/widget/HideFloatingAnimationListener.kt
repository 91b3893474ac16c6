/*
 * Animation listener that does nothing on start or repeat and throws a NullPointerException when
 * the animation ends.
 */
package lib.weather.widget

import android.view.animation.Animation

class HideFloatingAnimationListener : Animation.AnimationListener  {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        throw NullPointerException()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
