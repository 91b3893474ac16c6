/*
 * Exposes a Compose Transition as a Kotlin Function0 so that one of two static Transition helpers
 * can be called lazily. Mode 0 calls the first helper, and any other value calls the second.
 */
package lib.page.core;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueProvider implements Function0 {
    public final int mode;
    public final Transition transition;

    public TransitionValueProvider(Transition transition, int mode) {
        this.mode = mode;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The transition is read at each call, not at construction, so the result reflects its
        // current state.
        switch (this.mode) {
            case 0:
                return Transition.a(this.transition);
            default:
                return Transition.c(this.transition);
        }
    }
}
