/*
 * Attaches a SliderView to a ValueAnimator update listener and forwards each animation frame to
 * one of two static SliderView handlers. Mode 0 picks the first handler, and any other value picks
 * the second.
 */
package lib.page.core;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.slider.SliderView;

public final class SliderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SliderView sliderView;

    public SliderAnimatorListener(SliderView sliderView, int mode) {
        this.mode = mode;
        this.sliderView = sliderView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs once per animator frame, passing the animator so the handler can read its current
        // animated value.
        switch (this.mode) {
            case 0:
                SliderView.a(this.sliderView, valueAnimator);
                return;
            default:
                SliderView.b(this.sliderView, valueAnimator);
                return;
        }
    }
}
