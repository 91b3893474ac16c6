/*
 * Builds a content-draw callback for shimmer text. It captures an animation progress value, a
 * Compose State and a color list at construction. invoke passes these, with the ContentDrawScope
 * supplied at draw time, to either the primary or the secondary shimmer draw function in
 * ShimmerTextKt. Mode 0 selects primary, and any other value selects secondary.
 */
package lib.page.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lib.page.core.util.ShimmerTextKt;

public final class ShimmerDrawFunction implements Function1 {
    public final int mode;
    /**
     * Captured once, so the callback keeps drawing with this value until a new instance is built;
     * only state can change between draws.
     */
    public final float progress;
    public final State state;
    public final List colors;

    public ShimmerDrawFunction(float progress, State state, List colors, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.state = state;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches pass the same captured list. Only the target draw function differs between
        // modes.
        switch (this.mode) {
            case 0:
                List list = this.colors;
                return ShimmerTextKt.drawShimmerPrimary(this.progress, this.state, list, (ContentDrawScope) obj);
            default:
                List secondaryColors = this.colors;
                return ShimmerTextKt.drawShimmerSecondary(this.progress, this.state, secondaryColors, (ContentDrawScope) obj);
        }
    }
}
