/*
 * Captures every argument of one range slider call and, on each invoke, passes them with the
 * supplied Composer and int to SliderKt.n. It has no classId and only one target. It carries four
 * int bit fields that are stored once and forwarded unchanged.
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

/**
 * Holds two ClosedFloatingPointRange values: values is the first constructor argument and
 * valueRange the fifth, and invoke passes them in that same order.
 */
public final class RangeSliderComposableLambda implements Function2 {
    public final SliderColors colors;
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;
    /**
     * The two MutableInteractionSource fields arrive as the eighth and ninth constructor
     * arguments, start before end, and keep that order in the call.
     */
    public final MutableInteractionSource endInteractionSource;
    public final Function3 endThumb;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onValueChangeFinished;
    public final Function1 onValuesChange;
    public final MutableInteractionSource startInteractionSource;
    public final Function3 startThumb;
    public final Function3 track;
    public final ClosedFloatingPointRange valueRange;
    public final ClosedFloatingPointRange values;

    /**
     * The four trailing ints map in order to changedBits through changedBits3; no trailing int
     * selects a target here.
     */
    public RangeSliderComposableLambda(ClosedFloatingPointRange closedFloatingPointRange, Function1 function1, Modifier modifier2, boolean z, ClosedFloatingPointRange closedFloatingPointRange2, Function0 function0, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, Function3 function3, Function3 function32, Function3 function33, int i, int i2, int i3, int i4) {
        this.values = closedFloatingPointRange;
        this.onValuesChange = function1;
        this.modifier = modifier2;
        this.enabled = z;
        this.valueRange = closedFloatingPointRange2;
        this.onValueChangeFinished = function0;
        this.colors = sliderColors;
        this.startInteractionSource = mutableInteractionSource;
        this.endInteractionSource = mutableInteractionSource2;
        this.startThumb = function3;
        this.endThumb = function32;
        this.track = function33;
        this.changedBits = i;
        this.changedBits1 = i2;
        this.changedBits2 = i3;
        this.changedBits3 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast accepts null, but unboxing obj2 throws if it is null.
        return SliderKt.n(this.values, this.onValuesChange, this.modifier, this.enabled, this.valueRange, this.onValueChangeFinished, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, this.changedBits, this.changedBits1, this.changedBits2, this.changedBits3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
