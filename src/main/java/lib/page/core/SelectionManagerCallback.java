/*
 * Binds a TextFieldSelectionManager to a Kotlin Function1 used for one of two text-field hooks.
 * Mode 0 receives a DisposableEffectScope and forwards to a CoreTextFieldKt helper. Any other mode
 * receives LayoutCoordinates and forwards to a TextFieldSelectionManager helper. The manager is
 * shared by both paths and is never replaced.
 */
package lib.page.core;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerCallback implements Function1 {

    public final int mode;
    public final TextFieldSelectionManager manager;

    public SelectionManagerCallback(TextFieldSelectionManager textFieldSelectionManager, int mode) {
        this.mode = mode;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type must match the mode, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                return CoreTextFieldKt.l(this.manager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) obj);
        }
    }
}
