/*
 * Captures every argument of a drawer or bottom sheet composable, so Compose can call it again
 * later as a Function2 of a Composer and a flag integer. Kind decides the target: 0 goes to
 * DrawerKt.k with a DrawerState, 1 to DrawerKt.c with a BottomDrawerState, and anything else to
 * ModalBottomSheetKt.m. The fields never change, so every invocation repeats the same call.
 */
package lib.page.core;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerSheetComposable implements Function2 {
    public final int kind;
    public final Function3 columnContent;
    public final Modifier modifier;
    /**
     * Typed as Object because its real type depends on kind: DrawerState for 0, BottomDrawerState
     * for 1, ModalBottomSheetState otherwise. The constructor does not check this pairing, so a
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final Object state;
    public final boolean gesturesEnabled;
    public final Shape shape;
    /**
     * The elevation and the three long colour values are passed unchanged to whichever helper
     * runs.
     */
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final long scrimColor;
    public final Function2 sheetContent;
    /**
     * In every helper call, both flag ints come before the Composer and the invocation's own int.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public DrawerSheetComposable(Function3 columnContent, Modifier modifier, Object state, boolean gesturesEnabled,
            Shape shape, float elevation, long backgroundColor, long contentColor,
            long scrimColor, Function2 sheetContent, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.columnContent = columnContent;
        this.modifier = modifier;
        this.state = state;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.sheetContent = sheetContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // obj2 is unboxed from Integer, so a null there throws before any helper runs.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                return DrawerKt.k(this.columnContent, this.modifier, (DrawerState) this.state, this.gesturesEnabled, this.shape, this.elevation,
                        this.backgroundColor, this.contentColor, this.scrimColor, this.sheetContent, this.changedFlags, this.changedFlags2, composer, ((Integer) obj2).intValue());
            case 1:
                return DrawerKt.c(this.columnContent, this.modifier, (BottomDrawerState) this.state, this.gesturesEnabled, this.shape, this.elevation,
                        this.backgroundColor, this.contentColor, this.scrimColor, this.sheetContent, this.changedFlags, this.changedFlags2, composer, ((Integer) obj2).intValue());
            // Kinds 2 and above, and negative kinds, all reach ModalBottomSheetKt.m.
            default:
                return ModalBottomSheetKt.m(this.columnContent, this.modifier, (ModalBottomSheetState) this.state, this.gesturesEnabled, this.shape, this.elevation,
                        this.backgroundColor, this.contentColor, this.scrimColor, this.sheetContent, this.changedFlags, this.changedFlags2, composer, ((Integer) obj2).intValue());
        }
    }
}
