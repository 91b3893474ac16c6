/*
 * Function1 that calls a static TextFieldMagnifierNodeImpl28 method on the stored node and returns
 * the result. Mode 0 casts the argument to Density and calls b, and any other mode casts it to
 * DpSize and calls a.
 */
package lib.page.core;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

// Forwards a Density or DpSize argument to the magnifier node, depending on the mode.
public final class TextFieldMagnifierSize implements Function1 {

    public final int mode;
    public final TextFieldMagnifierNodeImpl28 magnifier;

    /**
     * The node comes first and the mode second. An argument of the wrong type for the mode throws
     * ClassCastException.
     */
    public TextFieldMagnifierSize(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int mode) {
        this.mode = mode;
        this.magnifier = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = this.magnifier;
        switch (this.mode) {

            case 0:
                return TextFieldMagnifierNodeImpl28.b(textFieldMagnifierNodeImpl28, (Density) obj);
            default:
                return TextFieldMagnifierNodeImpl28.a(textFieldMagnifierNodeImpl28, (DpSize) obj);
        }
    }
}
