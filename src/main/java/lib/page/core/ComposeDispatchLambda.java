/*
 * Holds the captured arguments for one of four composable calls and replays them when invoked with
 * a Composer and an Integer, so one class can stand in for several two-argument callbacks. The
 * $arity value is fixed at construction and picks the call. The target and argument fields carry
 * whatever objects that call needs, typed as Object, and are cast only inside invoke. A wrong
 * pairing therefore fails at call time, not when the instance is built.
 */
package lib.page.core;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    // Index of the call this instance makes.
    public final int $arity;
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final int value;
    public final int flags;

    /**
     * Always sets $arity to 3, which has no case of its own and so reaches the default branch.
     * That branch reads target as a Modifier and argument as an AnalogTimePickerState, matching
     * the types this constructor takes.
     */
    public ComposeDispatchLambda(Modifier modifier, AnalogTimePickerState state, int value, boolean flag, int flags) {
        this.$arity = 3;
        this.target = modifier;
        this.argument = state;
        this.value = value;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Nothing checks that target and argument suit the chosen index. A mismatch, for example
     * $arity 1 with a target that is not an ExposedDropdownMenuDefaults, throws ClassCastException
     * only when invoke runs.
     */
    public ComposeDispatchLambda(Object target, boolean flag, Object argument, int value, int flags, int $arity) {
        this.$arity = $arity;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null, and every branch does the
                // same unboxing first.
                int changed = (Integer) obj2;
                return BasicEdgeToEdgeDialogKt.a((PredictiveBackState) this.target, this.flag, (Function0) this.argument, this.value, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ExposedDropdownMenuDefaults $this$ExposedDropdownMenu = (ExposedDropdownMenuDefaults) this.target;
                return ExposedDropdownMenuDefaults.b($this$ExposedDropdownMenu, this.flag, (Modifier) this.argument, this.value, this.flags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.material.ExposedDropdownMenuDefaults $this$ExposedDropdownMenu = (androidx.compose.material.ExposedDropdownMenuDefaults) this.target;
                return androidx.compose.material.ExposedDropdownMenuDefaults.a($this$ExposedDropdownMenu, this.flag, (Function0) this.argument, this.value, this.flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean flag = this.flag;
                int flags = this.flags;
                return TimePickerKt.m((Modifier) this.target, (AnalogTimePickerState) this.argument, this.value, flag, flags, composer, changed);
            }
        }
    }
}
