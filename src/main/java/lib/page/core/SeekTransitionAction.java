/*
 * Compose one-argument function that unboxes a Long and passes it with a SeekableTransitionState
 * to that class's static c for kind 0, or to a otherwise, returning the result.
 */
package lib.page.core;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekTransitionAction implements Function1 {
    // Selects which transition-state call invoke makes.
    public final int kind;
    public final SeekableTransitionState state;

    public SeekTransitionAction(SeekableTransitionState seekableTransitionState, int i) {
        this.kind = i;
        this.state = seekableTransitionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object result;
        int i = this.kind;
        SeekableTransitionState seekableTransitionState = this.state;
        // Unboxing happens before the switch, so a null or non-Long argument throws whatever the
        // kind.
        long longValue = ((Long) value).longValue();
        switch (i) {
            case 0:
                result = SeekableTransitionState.c(seekableTransitionState, longValue);
                break;
            default:
                result = SeekableTransitionState.a(seekableTransitionState, longValue);
                break;
        }
        return result;
    }
}
