/*
 * Listens to a Lottie keyframe animation and keeps the layer's boolean x equal to whether
 * baseLayer.r.k() is exactly 1.0. It calls invalidateSelf on o only when that flag flips.
 */
package lib.page.core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class OpacityAnimationListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer anchor;

    public OpacityAnimationListener(BaseLayer baseLayer) {
        this.anchor = baseLayer;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void e() {
        BaseLayer baseLayer = this.anchor;
        // This is an exact float comparison, so a value such as 0.999f sets the flag to false.
        boolean z = baseLayer.r.k() == 1.0f;
        // Comparing first skips the invalidate call when the flag is unchanged, so no redraw is
        // requested when nothing changed.
        if (z != baseLayer.x) {
            baseLayer.x = z;
            baseLayer.o.invalidateSelf();
        }
    }
}
