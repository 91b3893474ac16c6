/*
 * Animator update listener that forwards each frame to a static AdFitPopupAdDialogFragment helper,
 * passing two weak references, a third object, a float and the animator being updated. For kind 0
 * the third object is the fragment and the helper is b. Otherwise the third object is a
 * ValueAnimator and the helper is c.
 */
package lib.page.core;

import android.animation.ValueAnimator;

import com.kakao.adfit.ads.popup.AdFitPopupAdDialogFragment;

import java.lang.ref.WeakReference;

public final class PopupAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    /**
     * Because these references are weak, this listener does not by itself keep the referenced
     * objects alive for as long as the animator holds it.
     */
    public final WeakReference viewRef;

    public final WeakReference dialogRef;

    /**
     * Held strongly, and its runtime type must match kind: a fragment for 0, a ValueAnimator
     * otherwise.
     */
    public final Object dialog;

    public final float scale;

    public PopupAnimationListener(WeakReference viewRef, WeakReference dialogRef, Object dialog, float scale, int kind){
        super();
        this.kind = kind;
        this.viewRef = viewRef;
        this.dialogRef = dialogRef;
        this.dialog = dialog;
        this.scale = scale;
    }
    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0: {
                AdFitPopupAdDialogFragment.b(this.viewRef, this.dialogRef, ((AdFitPopupAdDialogFragment)this.dialog),this.scale, animator);
                return;
            }
        }
        AdFitPopupAdDialogFragment.c(this.viewRef, this.dialogRef, ((ValueAnimator)this.dialog),this.scale, animator);
    }
}
