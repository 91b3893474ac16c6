/*
 * Function2 that takes a Composer and an int and calls back into a lazy list composable with the
 * arguments captured at construction. Mode 0 rebuilds the vertical variant through LazyDslKt.d,
 * and any other mode rebuilds the horizontal one through LazyDslKt.f. Arrangement and alignment
 * are stored as Object so that one class can hold the types of either orientation.
 */
package lib.page.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentFunction implements Function2 {

    public final int mode;

    /**
     * Must be an Alignment.Horizontal when mode is 0 and an Alignment.Vertical otherwise; a
     * mismatch throws ClassCastException in invoke.
     */
    public final Object alignment;

    /**
     * Must be an Arrangement.Vertical when mode is 0 and an Arrangement.Horizontal otherwise,
     * checked by the cast in invoke.
     */
    public final Object arrangement;

    /**
     * extraA and extraB are passed through unchanged as the two ints just before the composer in
     * both LazyDslKt calls.
     */
    public final int extraA;

    public final int extraB;

    public final FlingBehavior flingBehavior;

    public final Function1 content;

    public final Modifier modifier;

    public final OverscrollEffect overscrollEffect;

    public final boolean reverseLayout;

    public final LazyListState state;

    public final boolean userScrollEnabled;

    public final PaddingValues paddingValues;

    /**
     * The last int is the mode and is not one of the composable's arguments; i and i2 become
     * extraA and extraB.
     */
    public LazyListContentFunction(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.state = lazyListState;
        this.paddingValues = paddingValues;
        this.reverseLayout = z;
        this.arrangement = obj;
        this.alignment = obj2;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.extraA = i;
        this.extraB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        final int mode_ = mode;
        Object changed;
        final Composer composer_ = (Composer) p0;
        // p1 must be a boxed Integer; a null here throws NullPointerException on unboxing before
        // any branch runs.
        final int changedMask = ((Integer) p1).intValue();
        switch (mode_) {
            case 0:
                // The arguments keep the order the constructor took them in, and the invoke-time
                // composer and changedMask are appended last.
                changed = LazyDslKt.d(modifier, state, paddingValues, reverseLayout, (Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, flingBehavior, userScrollEnabled, overscrollEffect, content, extraA, extraB, composer_, changedMask);
                return changed;
            default:
                changed = LazyDslKt.f(modifier, state, paddingValues, reverseLayout, (Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, flingBehavior, userScrollEnabled, overscrollEffect, content, extraA, extraB, composer_, changedMask);
                return changed;
        }
    }
}
