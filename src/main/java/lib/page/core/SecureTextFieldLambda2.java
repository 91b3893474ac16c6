/*
 * Stores all eighteen arguments of a secure text field composable so the call can be replayed
 * later as a Compose Function2. invoke() has no branches. It passes the stored values in field
 * order, then the composer and changed value it receives, to BasicSecureTextFieldKt.d. No field is
 * reassigned after construction, so each replay sends the same state object and settings.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;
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

public final class SecureTextFieldLambda2 implements Function2 {
    public final TextFieldState textFieldState;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final Function2 innerContent;
    public final MutableInteractionSource interactionSource;
    public final Brush brush;
    public final TextFieldDecorator decorator;
    public final int minHeightLines;
    /**
     * The only char argument. It is stored and passed through unchanged, between minHeightLines
     * and scrollState.
     */
    public final char mask;
    public final ScrollState scrollState;
    public final int imeFlags;
    /**
     * These two ints come from the caller and go out just before the composer and changed value.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameters appear in exactly the order invoke() passes them on. Adjacent parameters of
     * the same type, such as enabled and readOnly, or imeFlags and the two flag ints, can be
     * swapped without a compile error.
     */
    public SecureTextFieldLambda2(TextFieldState textFieldState, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Function2 innerContent, MutableInteractionSource interactionSource, Brush brush, TextFieldDecorator decorator, int minHeightLines, char mask, ScrollState scrollState, int imeFlags, int changedFlags, int changedFlags2) {
        this.textFieldState = textFieldState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.innerContent = innerContent;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.decorator = decorator;
        this.minHeightLines = minHeightLines;
        this.mask = mask;
        this.scrollState = scrollState;
        this.imeFlags = imeFlags;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * composer must be a Composer and changed an Integer. Any other type makes the casts throw
     * ClassCastException before the composable runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return BasicSecureTextFieldKt.d(this.textFieldState, this.modifier, this.enabled, this.readOnly, this.inputTransformation, this.textStyle, this.keyboardOptions, this.keyboardActionHandler, this.innerContent, this.interactionSource, this.brush, this.decorator, this.minHeightLines, this.mask, this.scrollState, this.imeFlags, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
    }
}
