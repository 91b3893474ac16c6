/*
 * Measure function that casts its three arguments to MeasureScope, Measurable and Constraints. It
 * passes them, after the stored State and flag, to SegmentedButtonKt.d and returns its result.
 */
package lib.page.core;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

// Measure callback that forwards to SegmentedButtonKt.
public final class SegmentedButtonMeasure implements Function3 {

    public final boolean enabled;
    public final State state;

    /**
     * The flag comes first here, but d takes the State first, so the argument order differs
     * between constructor and call.
     */
    public SegmentedButtonMeasure(boolean z, State state) {
        this.state = state;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        return SegmentedButtonKt.d(this.state, this.enabled, measureScope, measurable, constraints);
    }
}
