/*
 * Wraps a Transition as a Kotlin Function1 that takes a DisposableEffectScope and returns the
 * result of TransitionKt.h when kind is 0, or TransitionKt.c for any other kind, for that
 * transition and scope.
 */
package lib.page.core;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionEffectLambda implements Function1 {
    public final Transition transition;
    public final int kind;

    @Override
    public final Object invoke(Object disposableEffectResult) {
        switch (kind) {
            case 0:
                // The argument is cast to DisposableEffectScope in both branches, so any other
                // type throws ClassCastException.
                return TransitionKt.h(transition, (DisposableEffectScope) disposableEffectResult);

            default:
                return TransitionKt.c(transition, (DisposableEffectScope) disposableEffectResult);
        }
    }

    public TransitionEffectLambda(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }
}
