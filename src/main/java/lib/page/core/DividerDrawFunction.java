/*
 * Holds a divider's thickness and color. When invoked with a DrawScope, it returns the result of
 * DividerKt.c for type 0 or DividerKt.d for any other type, passing thickness and color unchanged.
 */
package lib.page.core;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawFunction implements Function1 {
    public final int type;
    public final float thickness;
    public final long color;

    /**
     * The type code is the middle argument, between color and thickness.
     */
    public DividerDrawFunction(long color, int i, float thickness) {
        this.type = i;
        this.thickness = thickness;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        DrawScope drawScope = (DrawScope) obj;
        switch (i) {
            case 0:
                return DividerKt.c(this.thickness, this.color, drawScope);
            default:
                return DividerKt.d(this.thickness, this.color, drawScope);
        }
    }
}
