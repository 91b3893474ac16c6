/*
 * Captures every argument of a secure text field composable so Compose can call it again later as
 * a Function2 of a Composer and an int. On invoke, the first argument becomes the Composer and the
 * second is unboxed to the int. All stored values are then passed in constructor order to
 * SecureTextFieldKt.b when selector is 0, or to SecureTextFieldKt.a for any other value. The
 * stored changed and defaultFlags fill the slots before the Composer, and the freshly unboxed int
 * follows it.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SecureTextFieldLambda implements Function2 {
    public final char mask;
    public final int minLines;
    public final boolean enabled;
    public final boolean isError;
    public final int selector;
    public final int changed;
    public final int defaultFlags;
    public final Function2 leadingIcon;
    public final Function2 labelContent;
    public final Function2 trailingIcon;
    public final Modifier modifier;
    /**
     * flags, changed and defaultFlags are three separate int arguments that must keep this order
     * to match the target's parameter list; swapping any two would still compile.
     */
    public final int flags;
    public final MutableInteractionSource interactionSource;
    public final Function2 placeholderContent;
    public final InputTransformation inputTransformation;
    public final KeyboardOptions keyboardOptions;

    public final KeyboardActionHandler keyboardActions;
    public final TextFieldState state;

    public final TextStyle textStyle;

    public final Shape shape;
    public final TextFieldColors colors;

    /**
     * Arguments arrive in the same order the call in invoke uses, except selector, which comes
     * last and is not forwarded.
     */
    public SecureTextFieldLambda(TextFieldState state, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 labelContent, Function2 placeholderContent, Function2 leadingIcon, Function2 trailingIcon, boolean isError, InputTransformation inputTransformation, int minLines, char mask, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActions, Shape shape, TextFieldColors colors, MutableInteractionSource mutableInteractionSource, int flags, int changed, int defaultFlags, int selector) {
        // Any value other than 0 routes to SecureTextFieldKt.a.
        this.selector = selector;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.labelContent = labelContent;
        this.placeholderContent = placeholderContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.inputTransformation = inputTransformation;
        this.minLines = minLines;
        this.mask = mask;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = mutableInteractionSource;
        this.flags = flags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        // This cast runs before the switch, so a first argument that is not a Composer fails for
        // either selector.
        Composer composer = (Composer) p1;
        switch (selector) {
            case 0:
                // p2 must be a boxed Integer; a null value fails here with a NullPointerException
                // and any other type with a ClassCastException.
                int callChanged = ((Integer) p2).intValue();
                int changedBits = this.changed;
                int defaultBits = this.defaultFlags;
                // Both branches forward identical argument lists, and only the target method
                // differs.
                return SecureTextFieldKt.b(this.state, this.modifier, this.enabled, this.textStyle, this.labelContent, this.placeholderContent, this.leadingIcon, this.trailingIcon, this.isError, this.inputTransformation, this.minLines, this.mask, this.keyboardOptions, this.keyboardActions, this.shape, this.colors, this.interactionSource, this.flags, changedBits, defaultBits, composer, callChanged);
            default:
                int callChanged2 = ((Integer) p2).intValue();
                int changedBits2 = this.changed;
                int defaultBits2 = this.defaultFlags;
                return SecureTextFieldKt.a(this.state, this.modifier, this.enabled, this.textStyle, this.labelContent, this.placeholderContent, this.leadingIcon, this.trailingIcon, this.isError, this.inputTransformation, this.minLines, this.mask, this.keyboardOptions, this.keyboardActions, this.shape, this.colors, this.interactionSource, this.flags, changedBits2, defaultBits2, composer, callChanged2);
        }
    }
}
