/*
 * Holds a deferred call to the bottom-sheet scaffold composable BottomSheetScaffoldKt.d. The
 * constructor captures all twenty scaffold arguments, including sheet content, drag handle, top
 * bar, body and snackbar slot lambdas, sizes, colors and elevations. invoke adds the Composer and
 * unboxed change bits it receives and replays everything to the callee. The fields are final, so
 * repeated invocations rebuild the scaffold from the same captured configuration.
 */
package lib.page.core;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetComposable2 implements Function2 {
    public final Function3 sheetContent;
    public final BottomSheetScaffoldState sheetState;
    /**
     * The two sheet heights are raw floats passed straight through; this class does not
     * range-check them or require min to be at most max.
     */
    public final float sheetMinHeight;
    public final float sheetMaxHeight;
    public final Shape shape;
    /**
     * Colors are carried as packed long values and forwarded unconverted, the same as scrimColor
     * and sheetContentColor below.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final float shadowElevation;
    /**
     * Slot lambdas differ in arity: the Function2 slots take only the Composer and change bits,
     * while the Function3 slots also take a scope argument supplied by the callee.
     */
    public final Function2 sheetDragHandle;
    public final boolean sheetSwipeEnabled;
    public final Function2 topBar;
    public final Function3 body;
    public final long scrimColor;
    public final long sheetContentColor;
    public final Function3 snackbarHost;
    /**
     * flags, changedFlags and changedFlags2 are forwarded untouched as the last captured ints
     * before the Composer; the callee decides what their bits mean.
     */
    public final int flags;
    public final int changedFlags;
    public final int changedFlags2;
    public final Modifier modifier;

    /**
     * Argument order here is the order invoke replays, so adding or reordering a parameter
     * requires the same change in invoke to stay aligned with BottomSheetScaffoldKt.d.
     */
    public BottomSheetComposable2(Function3 sheetContent, Modifier modifier, BottomSheetScaffoldState sheetState, float sheetMinHeight, float sheetMaxHeight, Shape shape, long containerColor, long contentColor, float tonalElevation, float shadowElevation, Function2 sheetDragHandle, boolean sheetSwipeEnabled, Function2 topBar, Function3 body, long scrimColor, long sheetContentColor, Function3 snackbarHost, int flags, int changedFlags, int changedFlags2) {
        this.sheetContent = sheetContent;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMinHeight = sheetMinHeight;
        this.sheetMaxHeight = sheetMaxHeight;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.sheetDragHandle = sheetDragHandle;
        this.sheetSwipeEnabled = sheetSwipeEnabled;
        this.topBar = topBar;
        this.body = body;
        this.scrimColor = scrimColor;
        this.sheetContentColor = sheetContentColor;
        this.snackbarHost = snackbarHost;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Change bits arrive as a boxed Integer; a null or other type throws at this unboxing
        // before the scaffold is built.
        int changed = ((Integer) obj2).intValue();
        // The first argument must be the active Composer, because it is cast and placed after all
        // captured values.
        return BottomSheetScaffoldKt.d(this.sheetContent, this.modifier, this.sheetState, this.sheetMinHeight, this.sheetMaxHeight, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.shadowElevation, this.sheetDragHandle, this.sheetSwipeEnabled, this.topBar, this.body, this.scrimColor, this.sheetContentColor, this.snackbarHost, this.flags, this.changedFlags, this.changedFlags2, (Composer) obj, changed);
    }
}
