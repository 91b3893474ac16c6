/*
 * Holds all arguments of one LazyLayoutPagerKt.d call so the pager can be recomposed later. When
 * invoked with a Composer and a changed mask, it replays the stored settings and content and
 * appends those two runtime values. Apart from casting and unboxing those two values, nothing is
 * computed; each stored field goes through unchanged.
 */
package lib.page.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerComposable implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Orientation orientation;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    /**
     * This int sits beside the float pageSpacing in the argument list, so their order must match
     * d's parameters.
     */
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    public final PageSize pageSize;
    public final NestedScrollConnection pageNestedScrollConnection;
    /**
     * The stored values go to d by position, so this Function1 and the Alignment.Horizontal below
     * land in those positions whatever their names say.
     */
    public final Function1 pageCount;
    public final Alignment.Horizontal pageContent;
    public final Alignment.Vertical verticalAlignment;
    public final SnapPosition snapPosition;
    public final Function4 content;
    /**
     * This and the next two fields are plain ints passed in this order, so swapping any two still
     * compiles but sends the wrong masks.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public PagerComposable(Modifier modifier, PagerState pagerState, PaddingValues contentPadding, boolean reverseLayout, Orientation orientation, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, int beyondViewportPageCount, float pageSpacing, PageSize pageSize, NestedScrollConnection pageNestedScrollConnection, Function1 pageCount, Alignment.Horizontal pageContent, Alignment.Vertical verticalAlignment, SnapPosition snapPosition, Function4 content, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.pageNestedScrollConnection = pageNestedScrollConnection;
        this.pageCount = pageCount;
        this.pageContent = pageContent;
        this.verticalAlignment = verticalAlignment;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The incoming changed value must be an Integer; null fails on unboxing. It goes last,
        // after the composer, and is separate from the stored changedFlags.
        int changed = ((Integer) changedObject).intValue();
        int changed1 = this.changedFlags1;
        int defaults = this.defaultFlags;
        // The stored changedFlags goes ahead of changed1 and defaults, then the composer and the
        // runtime changed mask come last.
        return LazyLayoutPagerKt.d(this.modifier, this.pagerState, this.contentPadding, this.reverseLayout, this.orientation, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.beyondViewportPageCount, this.pageSpacing, this.pageSize, this.pageNestedScrollConnection, this.pageCount, this.pageContent, this.verticalAlignment, this.snapPosition, this.content, this.changedFlags, changed1, defaults, composer, changed);
    }
}
