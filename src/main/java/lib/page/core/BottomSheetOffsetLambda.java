/*
 * Binds a SheetState into a one-argument function over a GraphicsLayerScope. Each call goes to one
 * of two static BottomSheetScaffoldKt helpers, picked by kind.
 */
package lib.page.core;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class BottomSheetOffsetLambda implements Function1 {
    /** Selects which call invoke makes. */
    public final int kind;
    public final SheetState state;

    public BottomSheetOffsetLambda(SheetState sheetState, int kind) {
        this.kind = kind;
        this.state = sheetState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return BottomSheetScaffoldKt.e(this.state, (GraphicsLayerScope) p0);
            // Any kind other than 0 selects helper b, so an unlisted value still runs rather than
            // throwing.
            default:
                return BottomSheetScaffoldKt.b(this.state, (GraphicsLayerScope) p0);
        }
    }
}
