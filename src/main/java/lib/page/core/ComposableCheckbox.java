/*
 * Captures the arguments of one of two Compose material calls, a checkbox or an analog time picker
 * clock. A Function2 can then replay the call later with a Composer and a changed-bits integer.
 * The constructor used sets kind, and the shared Object fields state and colors hold different
 * types for each kind.
 */
package lib.page.core;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;

public final class ComposableCheckbox implements Function2 {
    public final int kind;
    public final Object state;
    public final Object colors;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Holds the value captured at construction. The changed argument of invoke comes from whoever
     * replays the call, and both values are passed on.
     */
    public final int changedFlags;

    /**
     * Sets kind 0: state holds a ToggleableState and colors a CheckboxColors.
     */
    public ComposableCheckbox(boolean flag, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, int changedFlags) {
        this.kind = 0;
        this.flag = flag;
        this.state = toggleableState;
        this.modifier = modifier;
        this.colors = checkboxColors;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Unboxes the second argument; a null or non-Integer value throws here before the
                // checkbox helper runs.
                int changed = ((Integer) changedObject).intValue();
                return CheckboxKt.b(this.flag, (ToggleableState) this.state, this.modifier, (CheckboxColors) this.colors, this.changedFlags, composer, changed);
            default:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Integer) changedObject).intValue();
                return TimePickerKt.q(this.modifier, (AnalogTimePickerState) this.state, (TimePickerColors) this.colors, this.flag, this.changedFlags, composer2, changed2);
        }
    }

    /**
     * Sets kind 1: state holds an AnalogTimePickerState and colors a TimePickerColors. Its
     * parameter order differs from the checkbox constructor, with the modifier first and the flag
     * fourth.
     */
    public ComposableCheckbox(Modifier modifier, AnalogTimePickerState analogTimePickerState, TimePickerColors timePickerColors, boolean flag, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = analogTimePickerState;
        this.colors = timePickerColors;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }
}
