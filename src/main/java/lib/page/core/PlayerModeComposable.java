/*
 * Captures a time picker's state, modifier, colors and flags so that a Compose lambda taking a
 * Composer and an int can later call one of three TimePickerKt functions with them. The mode field
 * picks which function.
 */
package lib.page.core;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PlayerModeComposable implements Function2 {
    public final int mode;
    public final Modifier modifier;

    public final TimePickerState state;
    public final TimePickerColors colors;
    public final int flags;

    /**
     * This constructor always sets mode 1 and takes colors before state, unlike the five-argument
     * constructor.
     */
    public PlayerModeComposable(Modifier modifier, TimePickerColors colors, TimePickerState state, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Here the caller gives the mode: 0 picks K, 1 picks i, and any other value picks e.
     */
    public PlayerModeComposable(Modifier modifier, TimePickerState state, TimePickerColors colors,
            int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a boxed Integer. It is unboxed and passed last, after flags,
        // while the first argument is cast to Composer.
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                return TimePickerKt.K(this.state, this.modifier, this.colors, (Composer) obj,
                        this.flags, intValue);
            case 1:
                return TimePickerKt.i(
                        this.state, this.modifier, this.colors, (Composer) obj, this.flags, intValue);
            default:
                return TimePickerKt.e(this.state, this.modifier, this.colors, (Composer) obj,
                        this.flags, intValue);
        }
    }
}
