/*
 * Holds every argument of one pager call and replays it when invoked with a Composer and an int,
 * choosing PagerKt.d or PagerKt.e by classId. The constructor stores all eighteen values once, and
 * invoke never changes them. Only the Composer and the int are new on each call. The alignment is
 * kept as a plain Object and cast only inside invoke, so a mismatch between classId and alignment
 * type shows up as a ClassCastException when invoked, not when constructed.
 */
package lib.page.core;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The first invoke argument must be a Composer or null, and the second a non-null Integer, or the
 * casts and the unboxing throw.
 */
public final class PagerComposableLambda implements Function2 {
    // 0 invokes the horizontal pager, anything else the vertical one
    public final int classId;
    // Alignment.Horizontal for classId 0, Alignment.Vertical otherwise
    public final Object alignment;
    public final int beyondBoundsPageCount;
    /**
     * The three ints are stored as given and handed on unchanged, in this order, just before the
     * Composer.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final Function4 content;
    public final PaddingValues contentPadding;
    public final TargetedFlingBehavior flingBehavior;
    public final Modifier modifier;
    public final NestedScrollConnection nestedScrollConnection;
    public final Function1 pageKey;
    public final PageSize pageSize;
    public final float pageSpacing;
    public final PagerState pagerState;
    public final boolean reverseLayout;
    public final SnapPosition snapPosition;
    public final boolean userScrollEnabled;

    /**
     * The last int sets classId and the three before it fill changedBits, changedBits1 and
     * changedBits2. For example, trailing arguments 5, 0, 0, 1 select PagerKt.e and pass 5, 0, 0
     * through.
     */
    public PagerComposableLambda(PagerState pagerState2, Modifier modifier2, PaddingValues paddingValues, PageSize pageSize2, int i, float f, Object obj, TargetedFlingBehavior targetedFlingBehavior, boolean z, boolean z2, Function1 function1, NestedScrollConnection nestedScrollConnection2, SnapPosition snapPosition2, Function4 function4, int i2, int i3, int i4, int i5) {
        this.classId = i5;
        this.pagerState = pagerState2;
        this.modifier = modifier2;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize2;
        this.beyondBoundsPageCount = i;
        this.pageSpacing = f;
        this.alignment = obj;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = z;
        this.reverseLayout = z2;
        this.pageKey = function1;
        this.nestedScrollConnection = nestedScrollConnection2;
        this.snapPosition = snapPosition2;
        this.content = function4;
        this.changedBits = i2;
        this.changedBits1 = i3;
        this.changedBits2 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any nonzero classId takes this branch, not only 1, and alignment must then be an
        // Alignment.Vertical.
        if (this.classId != 0) {
            return PagerKt.e(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, (Alignment.Vertical) this.alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.pageKey, this.nestedScrollConnection, this.snapPosition, this.content, this.changedBits, this.changedBits1, this.changedBits2, (Composer) obj, ((Integer) obj2).intValue());
        }
        // Reached only for classId 0, where alignment must be an Alignment.Horizontal.
        return PagerKt.d(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.pageKey, this.nestedScrollConnection, this.snapPosition, this.content, this.changedBits, this.changedBits1, this.changedBits2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
