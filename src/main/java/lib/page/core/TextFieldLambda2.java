/*
 * Captures the full argument list of one BasicTextField call so that Compose can replay it. invoke
 * adds a Composer and an Integer and forwards all values to BasicTextFieldKt. Variant 0 treats the
 * captured value as a String and calls m; any other variant treats it as a TextFieldValue and
 * calls o. Apart from that first value, the two calls take identical argument lists.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Kind: Function2


public final class TextFieldLambda2
implements Function2 {
    /**
     * Held as Object so that one class serves both variants; a value of the wrong kind for the
     * variant throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object value;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * The three changed ints are forwarded last, before the Composer and Integer, with the same
     * values on every replay.
     */
    public final int changedFirst;
    public final int changedSecond;
    public final int changedThird;
    /**
     * Declared after the int fields, but the constructor and both calls take it second, right
     * after value; argument order in invoke follows the constructor, not the order of these
     * declarations.
     */
    public final Function1 onValueChange;
    public final boolean enabled;
    /**
     * enabled and readOnly go fourth and fifth and singleLine goes ninth in both calls, matching
     * the constructor's parameter positions.
     */
    public final boolean readOnly;
    public final boolean singleLine;
    public final int variant;

    /**
     * Parameters follow the order that both BasicTextFieldKt calls expect, so any reordering here
     * must be mirrored in both calls in invoke.
     */
    public TextFieldLambda2(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int minLines, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource mutableInteractionSource, Brush brush, Function3 decorationBox, int changedFirst, int changedSecond, int changedThird, int variant) {
        this.variant = variant;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.decorationBox = decorationBox;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
        this.changedThird = changedThird;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                // A value that is not a String throws ClassCastException here; for example, a
                // variant 0 instance built with a TextFieldValue fails on its first replay.
                return BasicTextFieldKt.m((String)this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changedFirst, this.changedSecond, this.changedThird, (Composer)composer, (Integer)changed);
            }
        }
        return BasicTextFieldKt.o((TextFieldValue)this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changedFirst, this.changedSecond, this.changedThird, (Composer)composer, (Integer)changed);
    }
}
