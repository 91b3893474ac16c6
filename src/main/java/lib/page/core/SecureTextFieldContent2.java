/*
 * Stores every argument of a secure text field call so the call can be replayed later with a
 * Composer and an Integer. The constructor copies its twenty-eight parameters into final fields.
 * invoke passes all of them except tmp back out in constructor order, followed by the composer and
 * the integer, to SecureTextFieldKt.b when tmp is 0 and to SecureTextFieldKt.a otherwise. Nothing
 * is changed after construction, so repeated invokes see the same captured values.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SecureTextFieldContent2 implements Function2 {
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 supportingText;
    public final Function3 leadingIcon;
    public final TextFieldLabelPosition labelPosition;
    public final Shape shape;
    public final int minLines;
    public final PaddingValues contentPadding;
    public final Function2 prefix;
    public final char mask;
    public final int changedThree;
    public final Function2 trailingIcon;
    public final Function2 container;
    public final InputTransformation inputTransformation;
    public final Function2 suffix;
    public final TextFieldState state;
    public final MutableInteractionSource interactionSource;
    public final Function2 placeholder;
    public final boolean singleLine;
    public final TextFieldColors colors;
    public final int defaultsFlags;
    public final int changed;
    public final int changedTwo;
    public final KeyboardActionHandler keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final Modifier modifier;
    public final Function2 label;

    public final int tmp;

    /**
     * invoke uses this parameter order, so it must stay in line with the SecureTextFieldKt
     * parameter lists. Adding or moving a parameter means editing the parameter list, the field
     * copy and both calls together. leadingIcon is a Function3, while the other slot lambdas are
     * Function2.
     */
    public SecureTextFieldContent2(
            TextFieldState state,
            Modifier modifier,
            boolean enabled,
            TextStyle textStyle,
            TextFieldLabelPosition labelPosition,
            Function3 leadingIcon,
            Function2 trailingIcon,
            Function2 prefix,
            Function2 suffix,
            Function2 supportingText,
            Function2 label,
            Function2 placeholder,
            boolean singleLine,
            InputTransformation inputTransformation,
            int minLines,
            char mask,
            KeyboardOptions keyboardOptions,
            KeyboardActionHandler keyboardActions,
            Function2 container,
            Shape shape,
            TextFieldColors colors,
            PaddingValues contentPadding,
            MutableInteractionSource interactionSource,
            int changed,
            int changedTwo,
            int changedThree,
            int defaultFlags,
            int tmp
            ) {
        // tmp is read only by invoke to choose the target and is never passed to
        // SecureTextFieldKt.
        this.tmp = tmp;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.leadingIcon =leadingIcon;

        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix =  suffix;
        this.supportingText = supportingText;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.inputTransformation = inputTransformation;
        this.minLines = minLines;
        this.mask = mask;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.container = container;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.changedThree = changedThree;
        // The parameter named defaultFlags is stored in defaultsFlags, which invoke passes last
        // before the composer, after changed, changedTwo and changedThree.
        this.defaultsFlags = defaultFlags;
    }

    /**
     * obj must be a Composer and changed an Integer. Either wrong type throws ClassCastException
     * before any SecureTextFieldKt code runs.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // tmp 0 selects b and every other value selects a. Both calls take the same twenty-nine
        // arguments in the same order, so a change to one argument list has to be copied to the
        // other.
        switch (tmp) {
            case 0:
                return SecureTextFieldKt.b(this.state, this.modifier, this.enabled, this.textStyle, this.labelPosition, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.label, this.placeholder, this.singleLine, this.inputTransformation, this.minLines, this.mask, this.keyboardOptions, this.keyboardActions, this.container, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changedTwo, this.changedThree, this.defaultsFlags, composer, (Integer) changed);
            default:
                return SecureTextFieldKt.a(this.state, this.modifier, this.enabled, this.textStyle, this.labelPosition, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.label, this.placeholder, this.singleLine, this.inputTransformation, this.minLines, this.mask, this.keyboardOptions, this.keyboardActions, this.container, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changedTwo, this.changedThree, this.defaultsFlags, composer, (Integer) changed);
        }
    }
}
