/*
 * Two-argument composable function that captures the analog picker state, modifier, colors, flag
 * and two ints. Given a Composer and an Integer, it calls a TimePickerKt function with them: kind
 * 0 calls J and any other kind calls I. Both calls take the same argument order, so only the
 * target differs.
 */
package lib.page.core;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {

    public final int kind;
    public final AnalogTimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final boolean flag;
    public final int changedA;
    public final int changedB;

    /**
     * The kind is the last argument. i and i2 become changedA and changedB and are passed before
     * the composer.
     */
    public TimePickerComposable(AnalogTimePickerState analogTimePickerState, Modifier modifier, TimePickerColors timePickerColors, boolean z, int i, int i2, int kind) {
        this.kind = kind;
        this.state = analogTimePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.flag = z;
        this.changedA = i;
        this.changedB = i2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) a;
                // Unboxing b throws NullPointerException if it is null.
                int i = (Integer) b;
                int i2 = this.changedA;
                int i3 = this.changedB;
                return TimePickerKt.J(state, modifier, colors, flag, i2, i3, composer, i);
            default:
                Composer composer2 = (Composer) a;
                int i4 = (Integer) b;
                int i5 = this.changedA;
                int i6 = this.changedB;
                return TimePickerKt.I(state, modifier, colors, flag, i5, i6, composer2, i4);
        }
    }
}
