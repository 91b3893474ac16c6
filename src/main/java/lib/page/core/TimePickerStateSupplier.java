/*
 * Defers one of four TimePickerKt calls on a captured TimePickerState until invoke runs, as a
 * Function0. Kinds 0, 1 and 2 select f, b and j, and every other kind selects F.
 */
package lib.page.core;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function0;

// Shared Function0 capturing a TimePickerState
public final class TimePickerStateSupplier
        implements Function0 {

    public final int kind;
    public final TimePickerState state;

    public TimePickerStateSupplier(int kind, TimePickerState state) {
        this.kind = kind;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TimePickerKt.f(state);
            case 1:
                return TimePickerKt.b(state);
            case 2:
                return TimePickerKt.j(state);
        }
        return TimePickerKt.F(state);
    }
}
