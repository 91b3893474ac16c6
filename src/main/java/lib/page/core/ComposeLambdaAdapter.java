/*
 * Binds a target object and two booleans into a one-argument Kotlin function. Type 0 hands an
 * OffsetProvider, both flags and a SemanticsPropertyReceiver to a selection-handles helper. Any
 * other type hands an IntSize, both flags and a DraggableAnchorsConfig to a swipe-to-dismiss
 * helper.
 */
package lib.page.core;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaAdapter implements Function1 {
    public final int type;
    /**
     * Holds an OffsetProvider when type is 0 and an IntSize otherwise. The cast in invoke relies
     * on this pairing and throws ClassCastException if it is broken.
     */
    public final Object target;
    /**
     * Both helpers receive the flags in the same order, firstFlag then secondFlag.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ComposeLambdaAdapter(Object obj, boolean z, boolean z2, int i) {
        this.type = i;
        this.target = obj;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return AndroidSelectionHandles_androidKt.d((OffsetProvider) this.target, this.firstFlag, this.secondFlag, semanticsPropertyReceiver);
            default:
                DraggableAnchorsConfig draggableAnchorsConfig = (DraggableAnchorsConfig) obj;
                return SwipeToDismissBoxKt.b((IntSize) this.target, this.firstFlag, this.secondFlag, draggableAnchorsConfig);
        }
    }
}
