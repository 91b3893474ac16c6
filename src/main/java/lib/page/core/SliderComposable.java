/*
 * Stores every argument of one slider composable call, so the call can be replayed as a
 * two-argument function of a Composer and an Integer. There is no branching: invoke passes the
 * fourteen stored values to SliderKt.s in constructor order, followed by the two runtime
 * arguments, so every call forwards the same captured configuration.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComposable implements Function2 {
    public final SliderColors colors;
    public final Modifier modifier;
    public final int changed;
    public final boolean enabled;
    public final Function0 onValueChangeFinished;
    /**
     * One of four int fields, with changed, changed1 and defaultFlags, so a misplaced int still
     * compiles.
     */
    public final int steps;
    public final int changed1;
    public final MutableInteractionSource interactionSource;
    public final Function1 onValueChange;
    public final float value;
    public final Function3 thumb;
    public final Function3 track;
    public final ClosedFloatingPointRange valueRange;
    public final int defaultFlags;

    /**
     * Each parameter is stored by reference with no checks, so the same objects reach SliderKt.s
     * on every invoke.
     */
    public SliderComposable(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource interactionSource, int steps, Function3 thumb, Function3 track, ClosedFloatingPointRange valueRange, int changed, int changed1, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.steps = steps;
        this.thumb = thumb;
        this.track = track;
        this.valueRange = valueRange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The argument order must match SliderKt.s exactly. Swapping steps with one of the changed
        // or defaultFlags ints would compile but pass wrong values, because all four are int.
        return SliderKt.s(this.value, this.onValueChange, this.modifier, this.enabled, this.onValueChangeFinished, this.colors, this.interactionSource, this.steps, this.thumb, this.track, this.valueRange, this.changed, this.changed1, this.defaultFlags, (Composer) p0, (Integer) p1);
    }
}
