/*
 * Holds every argument of a secure text field call so the call can be repeated later. invoke
 * receives a Composer and a boxed int, unboxes the int, and calls BasicSecureTextFieldKt.b with
 * the sixteen captured values followed by those two. The captured fields are final and only read,
 * so each invocation makes the same call, differing only in the Composer and int supplied at that
 * time.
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

public final class SecureTextFieldContent3 implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    public final Function2 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final TextFieldDecorator decorator;
    /**
     * Passed through as a plain int; this class does not check its range.
     */
    public final int textObfuscationMode;
    public final char textObfuscationCharacter;
    /**
     * These three ints travel untouched as the last captured arguments, just ahead of the
     * composer, and their order must match the callee's parameter order.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores each argument in the field of the same name with no checks; null arguments are kept
     * as given.
     */
    public SecureTextFieldContent3(TextFieldState state, Modifier modifier, boolean enabled, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler onKeyboardAction, Function2 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, TextFieldDecorator decorator, int textObfuscationMode, char textObfuscationCharacter, int changed, int changed1, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = onKeyboardAction;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.textObfuscationMode = textObfuscationMode;
        this.textObfuscationCharacter = textObfuscationCharacter;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null, and the cast throws
        // ClassCastException if it is not an Integer.
        int intValue = (Integer) obj2;
        // Argument order mirrors the constructor's parameter order exactly, so reordering either
        // side would silently swap values of the same type, such as the three trailing ints.
        return BasicSecureTextFieldKt.b(this.state, this.modifier, this.enabled, this.inputTransformation, this.textStyle, this.keyboardOptions, this.onKeyboardAction, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorator, this.textObfuscationMode, this.textObfuscationCharacter, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
