/*
 * Forwards each frame of a value animation to one of two static handlers on
 * DTBAdMRAIDBannerController, together with the controller, a view container and a visibility flag
 * fixed at construction.
 */
package lib.page.core;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Chooses the handler: 0 routes to l, and any other value, negative included, routes to s.
     */
    public final int     kind;
    public final ViewGroup container;
    public final boolean    visible;
    public final DTBAdMRAIDBannerController controller;

    public BannerAnimationListener(
            DTBAdMRAIDBannerController controller,
            ViewGroup                  container,
            boolean                    visible,
            int                        kind) {
        this.kind       = kind;
        this.controller = controller;
        this.container  = container;
        this.visible    = visible;
    }

    /**
     * Runs on every animation tick. The fields are final, so each tick of one animation reaches
     * the same handler with the same container and flag.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                DTBAdMRAIDBannerController.l(
                        this.controller,
                        this.container,
                        this.visible,
                        animation);
                return;
            default:
                DTBAdMRAIDBannerController.s(
                        this.controller,
                        this.container,
                        this.visible,
                        animation);
        }
    }
}
