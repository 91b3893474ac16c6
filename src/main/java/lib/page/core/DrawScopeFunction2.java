/*
 * Draw callback that passes a captured color and State, plus the DrawScope it is invoked with, to
 * one of five draw helpers: backdrop scaffold, drawer, the material and material3 bottom sheets,
 * or the wide navigation rail. The color is kept as a raw long and passed through unchanged.
 */
package lib.page.core;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawScopeFunction2 implements Function1 {
    // Selects which draw call invoke() forwards to
    public final int kind;
    public final long color;
    public final State state;

    public DrawScopeFunction2(long j, State state, int i) {
        this.kind = i;
        this.color = j;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 pick backdrop, drawer, material bottom sheet and material3 bottom sheet in
        // turn; 4 and any other value fall to the wide navigation rail.
        switch (this.kind) {
            case 0:
                return BackdropScaffoldKt.q(this.color, this.state, (DrawScope) obj);
            case 1:
                return DrawerKt.n(this.color, this.state, (DrawScope) obj);
            case 2:
                return ModalBottomSheetKt.b(this.color, this.state, (DrawScope) obj);
            case 3:
                // Same simple class name as the imported material ModalBottomSheetKt, so the
                // material3 one is fully qualified to keep the two apart.
                return androidx.compose.material3.ModalBottomSheetKt.e(this.color, this.state, (DrawScope) obj);
            default:
                return WideNavigationRailKt.k(this.color, this.state, (DrawScope) obj);
        }
    }
}
