/*
 * Adapts a SliderState and a track width into a Function3 measure callback. Each invoke casts its
 * three arguments to MeasureScope, Measurable and Constraints and hands them, after the width and
 * the state, to SliderDefaults.j, returning its result. An argument of the wrong type fails with a
 * ClassCastException before that call.
 */
package lib.page.core;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class SliderMeasurePolicy implements Function3 {
    public final SliderState sliderState;
    public final float trackWidth;

    public SliderMeasurePolicy(SliderState sliderState, float trackWidth) {
        this.trackWidth = trackWidth;
        this.sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        MeasureScope measureScope = (MeasureScope) p1;
        Measurable measurable = (Measurable) p2;
        Constraints constraints = (Constraints) p3;
        SliderState sliderState = this.sliderState;
        return SliderDefaults.j(this.trackWidth, sliderState, measureScope, measurable, constraints);
    }
}
