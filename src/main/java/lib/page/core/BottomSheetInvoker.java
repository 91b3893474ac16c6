/*
 * Wraps a bottom sheet's state and three finite animation specs in a Function0. A later invoke()
 * hands all four, in stored order, either to the scaffold helper or to the modal sheet helper.
 */
package lib.page.core;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class BottomSheetInvoker implements Function0 {
    public final int kind;
    public final FiniteAnimationSpec firstSpec;
    public final FiniteAnimationSpec secondSpec;
    public final FiniteAnimationSpec thirdSpec;
    public final SheetState sheetState;

    /**
     * The three specs are stored in parameter order and passed on in that same order, so swapping
     * arguments here changes which spec each helper receives.
     */
    public BottomSheetInvoker(SheetState sheetState, FiniteAnimationSpec finiteAnimationSpec, FiniteAnimationSpec finiteAnimationSpec2, FiniteAnimationSpec finiteAnimationSpec3, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.firstSpec = finiteAnimationSpec;
        this.secondSpec = finiteAnimationSpec2;
        this.thirdSpec = finiteAnimationSpec3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomSheetScaffoldKt.c(this.sheetState, this.firstSpec, this.secondSpec, this.thirdSpec);
            // Every kind other than 0 goes to the modal sheet helper.
            default:
                return ModalBottomSheetKt.d(this.sheetState, this.firstSpec, this.secondSpec, this.thirdSpec);
        }
    }
}
