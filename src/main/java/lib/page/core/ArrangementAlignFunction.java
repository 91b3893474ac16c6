/*
 * Two-argument function that binds a horizontal alignment and, on each invocation, hands it with
 * the call's arguments to one of five Compose layout helpers chosen by the kind set at
 * construction.
 */
package lib.page.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class ArrangementAlignFunction implements Function2 {
    public final int kind;
    public final Alignment.Horizontal alignment;

    public ArrangementAlignFunction(Alignment.Horizontal horizontal, int i) {
        this.kind = i;
        this.alignment = horizontal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 expect an Integer and a LayoutDirection: 0 and 1 go to Arrangement, 2 and 3
        // to Arrangement.Absolute. Any other kind casts its first argument to IntSize instead, so
        // a mismatched argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Arrangement.e(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 1:
                return Arrangement.c(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 2:
                return Arrangement.Absolute.a(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 3:
                return Arrangement.Absolute.c(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            default:
                return ((WrapContentElement.Companion) null).a(this.alignment, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
