/*
 * Binds a FlowLayoutOverflowState and a FlowLineMeasurePolicy into a one-argument Kotlin function.
 * The function takes a Placeable and passes all three objects to one of two static
 * FlowLayoutOverflowState helpers. The kind chosen at construction decides which helper runs, and
 * the helper's result is returned as is.
 */
package lib.page.core;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowOverflowMeasurer implements Function1 {
    public final FlowLayoutOverflowState state;
    public final FlowLineMeasurePolicy policy;

    /**
     * 0 uses FlowLayoutOverflowState.a, and any other value uses FlowLayoutOverflowState.b.
     */
    public final int kind;

    public FlowOverflowMeasurer(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.kind = i;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                FlowLineMeasurePolicy flowLineMeasurePolicy = this.policy;
                // The argument must be a Placeable or null. The state and policy always come from
                // the fields, never from the argument.
                return FlowLayoutOverflowState.a(this.state, flowLineMeasurePolicy, (Placeable) obj);
            }
            default: {
                FlowLineMeasurePolicy flowLineMeasurePolicy = this.policy;
                return FlowLayoutOverflowState.b(this.state, flowLineMeasurePolicy, (Placeable) obj);
            }
        }
    }
}
