/*
 * Defers one of two SuspendAnimationKt calls on a captured AnimationState until invoke runs, with
 * kind fixed at construction choosing the call.
 */
package lib.page.core;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

// Shared Function0 for SuspendAnimationKt calls on an AnimationState
public final class AnimationSuspender
        implements Function0 {

    /**
     * Kind 0 selects d, and every other value selects i.
     */
    public final int kind;

    public final AnimationState animationState;

    public AnimationSuspender(int kind, AnimationState animationState) {
        this.kind = kind;
        this.animationState = animationState;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SuspendAnimationKt.d(this.animationState);
            default:
                return SuspendAnimationKt.i(this.animationState);
        }
    }
}
