/*
 * Wraps a value range and a change callback into a Kotlin Function1 that takes a List and forwards
 * to a slider companion helper. Mode 0 uses the RangeSliderState companion, and any other value
 * uses the SliderState companion. Both receive the same three arguments.
 */
package lib.page.core;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderRangeCallback implements Function1 {
    public final int mode;
    public final ClosedFloatingPointRange valueRange;
    public final Function0 onValueChange;

    /**
     * The callback comes first and the mode last, which differs from the field order.
     */
    public SliderRangeCallback(Function0 onValueChange, ClosedFloatingPointRange valueRange, int mode) {
        this.mode = mode;
        this.valueRange = valueRange;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // the companion methods are static, so they are reached through a typed null receiver
        switch (this.mode) {
            case 0:
                ClosedFloatingPointRange range = this.valueRange;
                // The incoming argument must be a List, or the cast throws ClassCastException
                // before the helper runs.
                return ((RangeSliderState.Companion) null).a(this.onValueChange, range, (List) obj);
            default:
                ClosedFloatingPointRange sliderRange = this.valueRange;
                // Same arguments as the range case; only the companion type differs.
                return ((SliderState.Companion) null).a(this.onValueChange, sliderRange, (List) obj);
        }
    }
}
