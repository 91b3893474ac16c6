/*
 * Captures every argument of one BasicSecureTextFieldKt.a call so the secure text field can be
 * drawn again as a function of a Composer and an Integer. The constructor stores its seventeen
 * parameters in fields of the same names. invoke hands them back in the same order, followed by
 * the Composer from p1 and the Integer from p2, and returns whatever the target returns.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SecureTextFieldContent implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final Function2 placeholder;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final TextFieldDecorator decorator;
    /**
     * The flag words are passed on exactly as captured; invoke does not alter them.
     */
    public final int changed;
    /**
     * The mask character sits between changed and changed1 in both the constructor and the call to
     * BasicSecureTextFieldKt.a, and keeping that position lines it up with the target's
     * parameters.
     */
    public final char mask;
    public final int changed1;
    public final int changed2;
    /**
     * defaults is the last captured value passed, coming just before the Composer and the Integer.
     */
    public final int defaults;

    public SecureTextFieldContent(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActionHandler keyboardActionHandler, Function2 placeholder,
            MutableInteractionSource interactionSource, Brush cursorBrush, TextFieldDecorator decorator, int changed,
            char mask, int changed1, int changed2, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.placeholder = placeholder;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.changed = changed;
        this.mask = mask;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
        return BasicSecureTextFieldKt.a(this.state, this.modifier, this.enabled, this.readOnly, this.inputTransformation, this.textStyle, this.keyboardOptions, this.keyboardActionHandler, this.placeholder, this.interactionSource, this.cursorBrush, this.decorator, this.changed, this.mask, this.changed1, this.changed2, this.defaults, (Composer) p1, (Integer) p2);
    }
}
