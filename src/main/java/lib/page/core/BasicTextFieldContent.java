/*
 * Captures every argument of a BasicTextFieldKt.n call so the call can be replayed later as a
 * Function2 taking a Composer and an int. invoke() unboxes the second argument. It then passes all
 * twenty stored values, followed by the composer and that int, in the same order the constructor
 * received them. All fields are final, so each replay uses the same state object, modifier,
 * transformations and flags.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    /**
     * The stored state is handed to n by reference on every replay.
     */
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    public final TextFieldLineLimits lineLimits;
    public final Function2 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final CodepointTransformation codepointTransformation;
    public final OutputTransformation outputTransformation;
    public final TextFieldDecorator decorator;
    public final ScrollState scrollState;
    /**
     * The booleans enabled, readOnly and isPassword sit at different positions in the call to n;
     * their order here matches that call, not their meaning.
     */
    public final boolean isPassword;
    /**
     * changed, changed1 and defaults are integer masks handed to BasicTextFieldKt.n unchanged;
     * invoke() neither reads nor alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Each argument is stored as given, with no validation or copying, so a null object argument
     * is accepted here and only has an effect once n runs.
     */
    public BasicTextFieldContent(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActionHandler onKeyboardAction, TextFieldLineLimits lineLimits, Function2 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush,
            CodepointTransformation codepointTransformation, OutputTransformation outputTransformation,
            TextFieldDecorator decorator, ScrollState scrollState, boolean isPassword, int changed, int changed1,
            int defaults) {
        this.state = (state);
        this.modifier = (modifier);
        this.enabled = (enabled);
        this.readOnly = (readOnly);
        this.inputTransformation = (inputTransformation);
        this.textStyle = (textStyle);
        this.keyboardOptions = (keyboardOptions);
        this.onKeyboardAction = (onKeyboardAction);
        this.lineLimits = (lineLimits);
        this.onTextLayout = (onTextLayout);
        this.interactionSource = (interactionSource);
        this.cursorBrush = (cursorBrush);
        this.codepointTransformation = (codepointTransformation);
        this.outputTransformation = (outputTransformation);
        this.decorator = (decorator);
        this.scrollState = (scrollState);
        this.isPassword = (isPassword);
        this.changed = (changed);
        this.changed1 = (changed1);
        this.defaults = (defaults);
    }

    @Override
    public Object invoke(Object type, Object focusRequester) {
        Composer composer = (Composer) type;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) focusRequester;
        // The order must match BasicTextFieldKt.n exactly. Several neighbouring parameters share a
        // type, such as the three int masks and the boolean flags. Swapping two of them would
        // still compile but would pass the wrong values.
        return BasicTextFieldKt.n(state, modifier, enabled, readOnly, inputTransformation, textStyle, keyboardOptions,
                onKeyboardAction, lineLimits, onTextLayout, interactionSource, cursorBrush, codepointTransformation,
                outputTransformation, decorator, scrollState, isPassword, changed, changed1, defaults, composer,
                intValue);
    }
}
