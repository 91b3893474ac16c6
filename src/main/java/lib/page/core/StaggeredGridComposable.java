/*
 * Holds every argument of a lazy staggered grid call so the grid can be emitted later through a
 * Function2 that takes a Composer and an int. The two constructors fix the orientation: the one
 * taking Arrangement.Horizontal sets selector 0, the one taking Arrangement.Vertical sets selector
 * 1, and both keep the arrangement in a single Object field. invoke forwards all captured values,
 * plus the Composer and int it receives, to LazyStaggeredGridDslKt.d or .f.
 */
package lib.page.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridComposable implements Function2 {
    public final int selector;
    /**
     * Typed Object because it holds either a Horizontal or a Vertical arrangement; the selector
     * records which one, and invoke casts it back accordingly.
     */
    public final Object arrangement;
    /**
     * The three int fields are never read or changed here; they are passed to the grid function
     * verbatim, in this order, ahead of the Composer.
     */
    public final int changed;
    public final StaggeredGridCells cells;
    public final int changedFlags;
    public final Function1 content;
    public final int defaultFlags;
    public final FlingBehavior flingBehavior;
    public final PaddingValues contentPadding;
    public final float spacing;
    public final OverscrollEffect overscrollEffect;
    public final Modifier modifier;
    public final boolean reverseLayout;
    public final LazyStaggeredGridState state;
    public final boolean userScrollEnabled;

    public StaggeredGridComposable(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, float f2, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i2, int i3, int i4) {
        // Setting the selector here, next to the Horizontal parameter, keeps the cast in case 0 of
        // invoke valid for every instance built through this constructor.
        this.selector = 0;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.spacing = f2;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    /**
     * Parameter order matches the vertical call below: arrangement comes before spacing here,
     * whereas the horizontal constructor takes spacing first.
     */
    public StaggeredGridComposable(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, Arrangement.Vertical vertical, float f2, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i2, int i3, int i4) {
        this.selector = 1;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.arrangement = vertical;
        this.spacing = f2;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Composer composer = (Composer) obj;
        switch (selector) {
            case 0: {
                // obj2 must be a non-null Integer because it is unboxed to int, and the same holds
                // in the other branch.
                int intValue = (Integer) obj2;
                return LazyStaggeredGridDslKt.d(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.spacing, (Arrangement.Horizontal) this.arrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                int intValue = (Integer) obj2;
                // Mirrors case 0 except for the callee and the swapped order of arrangement and
                // spacing, which follows the argument order of the vertical constructor.
                return LazyStaggeredGridDslKt.f(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, this.spacing, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
