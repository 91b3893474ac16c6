/*
 * Wraps one of two Compose draw callbacks as a Function1 over a draw scope. The constructor taking
 * a LegacyTextFieldState sets selector 0, so invoke calls CoreTextFieldKt.m with a DrawScope. The
 * constructor taking PaddingValues sets selector 1, so invoke calls OutlinedTextFieldKt.c with a
 * ContentDrawScope. Both pass the stored color through unchanged.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final long color;
    public final int selector;
    /**
     * Holds the LegacyTextFieldState for selector 0 and the PaddingValues otherwise.
     */
    public final Object target;

    public DrawLambda(LegacyTextFieldState legacyTextFieldState, long color) {
        this.selector = 0;
        this.target = legacyTextFieldState;
        this.color = color;
    }

    public DrawLambda(long color, PaddingValues paddingValues) {
        this.selector = 1;
        this.color = color;
        this.target = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.selector) {
            case 0:
                return CoreTextFieldKt.m((LegacyTextFieldState) this.target, this.color, (DrawScope) scope);
            default:
                return OutlinedTextFieldKt.c(this.color, (PaddingValues) this.target, (ContentDrawScope) scope);
        }
    }
}
