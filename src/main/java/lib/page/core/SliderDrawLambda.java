/*
 * Draw callback for a Material 3 slider. It captures the size, slider state, four track and tick
 * colors, gap and corner sizes, two drawing lambdas and two flags, and on each invoke passes them
 * with the given DrawScope to SliderDefaults.c. It holds no drawing logic itself, and all fields
 * are fixed at construction, so changing a color needs a new instance.
 */
package lib.page.core;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDrawLambda implements Function1 {
    public final float size;
    public final SliderState state;
    /**
     * Colors are held as long values, the form Compose uses to pack a Color.
     */
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    public final long activeTickColor;
    public final long inactiveTickColor;
    public final float gapSize;
    public final float cornerSize;
    public final Function2 stopIndicatorDrawer;
    public final Function3 tickDrawer;
    /**
     * Both flags are passed through unchanged as the last two captured arguments.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public SliderDrawLambda(float size, SliderState state, long activeTrackColor, long inactiveTrackColor, long activeTickColor, long inactiveTickColor, float gapSize, float cornerSize, Function2 stopIndicatorDrawer, Function3 tickDrawer, boolean primaryFlag, boolean secondaryFlag) {
        this.size = size;
        this.state = state;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
        this.gapSize = gapSize;
        this.cornerSize = cornerSize;
        this.stopIndicatorDrawer = stopIndicatorDrawer;
        this.tickDrawer = tickDrawer;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        // The DrawScope argument comes last; any other type makes the cast throw
        // ClassCastException.
        return SliderDefaults.c(this.size, this.state, this.activeTrackColor, this.inactiveTrackColor, this.activeTickColor, this.inactiveTickColor, this.gapSize, this.cornerSize, this.stopIndicatorDrawer, this.tickDrawer, this.primaryFlag, this.secondaryFlag, (DrawScope) drawScope);
    }
}
