/*
 * Captures the arguments of a progress-indicator call so the call can be replayed as a
 * two-argument function of a Composer and an Integer. Kind 0 forwards to the material3
 * ProgressIndicatorKt.y, and any other kind to the material ProgressIndicatorKt.l. Both get the
 * same six captured values in the same order.
 */
package lib.page.core;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final long color;
    public final int gapSize;
    /** Selects which call invoke makes. */
    public final int kind;
    public final Modifier modifier;
    public final long state;
    public final int strokeWidth;
    public final int type;

    /**
     * The two longs and the three ints share types, so swapping arguments at a call site compiles
     * silently but hands wrong values to both helpers.
     */
    public ProgressIndicatorLambda(Modifier modifier, long state, long color, int type, int strokeWidth, int gapSize, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.color = color;
        this.type = type;
        this.strokeWidth = strokeWidth;
        this.gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return ProgressIndicatorKt.y(this.modifier, this.state, this.color, this.type, this.strokeWidth, this.gapSize, (Composer) p0, (Integer) p1);
            // Any kind other than 0 uses the older material helper, with an identical argument
            // list.
            default:
                return androidx.compose.material.ProgressIndicatorKt.l(this.modifier, this.state, this.color, this.type, this.strokeWidth, this.gapSize, (Composer) p0, (Integer) p1);
        }
    }
}
