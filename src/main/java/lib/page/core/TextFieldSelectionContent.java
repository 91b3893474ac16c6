/*
 * Binds a text field selection state and an int index into a two-argument function that takes a
 * Composer and a boxed int. It forwards all four values to BasicTextFieldKt.i for kind 0, or to
 * BasicTextFieldKt.j otherwise, and returns that result.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionContent implements Function2 {
    public final int kind;
    public final TextFieldSelectionState state;
    public final int index;

    public TextFieldSelectionContent(TextFieldSelectionState state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int kind = this.kind;
        Composer composer = (Composer)param1;
        // param2 must be a non-null Integer; null throws NullPointerException on unboxing, and
        // another type throws ClassCastException.
        int intParam = ((Integer)param2).intValue();
        switch (kind) {
            case 0:
                return BasicTextFieldKt.i(state, index, composer, intParam);
            default:
                return BasicTextFieldKt.j(state, index, composer, intParam);
        }
    }
}
