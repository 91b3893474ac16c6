/*
 * Repeats a TimePickerKt call later as a Compose Function2 that takes a Composer and an int, with
 * the state, modifier, colors and three int values captured up front. Two constructors with
 * different parameter orders choose the target method. The one that starts with state sets kind 1
 * and leads to p, and the one that starts with modifier sets kind 0 and leads to v.
 */
package lib.page.core;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContentLambda implements Function2 {
    public final TimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int kind;

    /**
     * The parameter order (state, modifier, colors, int, int, int) selects kind 1.
     */
    public TimePickerContentLambda(TimePickerState state, Modifier modifier, TimePickerColors colors, int changedFlags, int changedFlags1, int changedFlags2) {
        kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * This overload interleaves ints with objects, as (modifier, int, state, int, colors, int);
     * the ints are stored as changedFlags, changedFlags1 and changedFlags2 in that order.
     */
    public TimePickerContentLambda(Modifier modifier, int changedFlags, TimePickerState state, int changedFlags1, TimePickerColors colors, int changedFlags2) {
        kind = 0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.state = state;
        this.changedFlags1 = changedFlags1;
        this.colors = colors;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Unboxed from the second argument, so a null here throws NullPointerException.
                int flags = (Integer) obj;
                // Both branches pass the same arguments in the same order, so kind alone decides
                // between v and p.
                return TimePickerKt.v(state, modifier, colors, changedFlags, changedFlags1, changedFlags2, composer, flags);
            }

            default: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) obj;
                return TimePickerKt.p(state, modifier, colors, changedFlags, changedFlags1, changedFlags2, composer, flags);
            }
        }
    }
}
