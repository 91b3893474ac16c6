/*
 * Placement block that captures rulers, two ints and a Measurable, then on invoke passes them with
 * the PlacementScope it receives to RulerAlignmentKt.c or RulerAlignmentKt.d.
 */
package lib.page.core;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerAlignmentFunction implements Function1 {
    // Selects which placement call invoke() forwards to
    public final int kind;
    public final RectRulers rulers;
    public final int width;
    public final int height;
    public final Measurable measurable;

    /**
     * width and height take the second and third parameters and kind the last; all four captured
     * values reach both helpers in the same order.
     */
    public RulerAlignmentFunction(RectRulers rectRulers, int i, int i2, Measurable measurable, int i3) {
        this.kind = i3;
        this.rulers = rectRulers;
        this.width = i;
        this.height = i2;
        this.measurable = measurable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Placeable.PlacementScope; the cast is the only check made
                // here.
                return RulerAlignmentKt.c(this.rulers, this.width, this.height, this.measurable, (Placeable.PlacementScope) obj);
            default:
                return RulerAlignmentKt.d(this.rulers, this.width, this.height, this.measurable, (Placeable.PlacementScope) obj);
        }
    }
}
