/*
 * Implements MarqueeSpacing around one fixed float. calculateSpacing passes that float, the
 * Density and both int arguments to one of two static helpers and returns their pixel result
 * unchanged.
 */
package lib.page.core;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingImpl implements MarqueeSpacing {
    public final int index;
    public final float spacing;

    public MarqueeSpacingImpl(float f, int i) {
        this.index = i;
        this.spacing = f;
    }

    @Override
    public final int calculateSpacing(Density density, int i, int i2) {
        // Only index 0 uses BasicMarqueeKt.a; any other value uses MarqueeSpacing.Companion.a.
        switch (this.index) {
            case 0:
                return BasicMarqueeKt.a(this.spacing, density, i, i2);
            default:
                return MarqueeSpacing.Companion.a(this.spacing, density, i, i2);
        }
    }
}
