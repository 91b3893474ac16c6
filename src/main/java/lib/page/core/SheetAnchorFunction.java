/*
 * One-argument Compose function whose shape is fixed by which constructor ran. Built from a
 * SheetState, it passes the state, three floats and a DraggableAnchorsConfig to
 * BottomSheetScaffoldKt.h. Built from a Placeable, it passes the floats, the Placeable and a
 * PlacementScope to HorizontalCenterOpticallyKt.c. The three floats are passed through unchanged
 * in both shapes.
 */
package lib.page.core;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class SheetAnchorFunction implements Function1 {
    public final float end;
    public final float middle;
    public final int mode;
    public final float start;
    /**
     * Typed Object because it holds a SheetState in mode 0 and a Placeable in mode 1; invoke casts
     * it back according to mode.
     */
    public final Object anchorSource;
    
    /**
     * Mode 0 constructor; mode is set here rather than passed in, so it always matches the stored
     * anchorSource type.
     */
    public SheetAnchorFunction(final SheetState anchorSource, final float start, final float middle, final float end) {
        this.mode = 0;
        this.anchorSource = anchorSource;
        this.start = start;
        this.middle = middle;
        this.end = end;
    }
    
    /**
     * Mode 1 constructor; here the Placeable comes last, after the three floats.
     */
    public SheetAnchorFunction(final float start, final float middle, final float end, final Placeable anchorSource) {
        this.mode = 1;
        this.start = start;
        this.middle = middle;
        this.end = end;
        this.anchorSource = anchorSource;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            // Mode 1 reaches this branch because only 0 has its own case; the argument must then
            // be a PlacementScope.
            default: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                final float start = this.start;
                final float middle = this.middle;
                final float end = this.end;
                final Placeable placeable = (Placeable)this.anchorSource;
                return HorizontalCenterOpticallyKt.c(start, middle, end, placeable, placementScope);
            }
            case 0: {
                return BottomSheetScaffoldKt.h((SheetState)this.anchorSource, this.start, this.middle, this.end, (DraggableAnchorsConfig)o);
            }
        }
    }
}
