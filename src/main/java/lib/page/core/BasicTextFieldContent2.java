/*
 * Captures every argument of a basic text field call in final fields so the call can be replayed
 * later as a two-argument function. The constructor only stores its arguments. invoke takes a
 * Compose Composer and a boxed Integer, picks BasicTextFieldKt.r or BasicTextFieldKt.t by mode,
 * and passes the stored values in the order the constructor received them. The fields are final,
 * so every invocation forwards the same stored references.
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

// Basic text field composable; mode 0 takes a TextFieldValue, otherwise a String
public final class BasicTextFieldContent2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * The three changed ints are never read here; they are forwarded as-is to the target call,
     * just ahead of the Composer.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;
    /**
     * Held as Object because its runtime type depends on mode: it is cast to TextFieldValue for
     * mode 0 and to String otherwise. A mismatched pair therefore throws ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object value;
    public final Function1 onValueChange;
    /**
     * Any value other than 0 selects the String overload, so 1 and -5 behave alike.
     */
    public final int mode;

    public BasicTextFieldContent2(Object value, Function1 onValueChange, Modifier modifier, boolean enabled,
                                 boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions,
                                 KeyboardActions keyboardActions, boolean singleLine, int maxLines,
                                 VisualTransformation visualTransformation, Function1 onTextLayout,
                                 MutableInteractionSource interactionSource, Brush cursorBrush,
                                 Function3 decorationBox, int changed, int changed2, int changed3, int mode) {
        this.mode = mode;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // obj must be the Composer and obj2 a non-null Integer; a null obj2 fails with
                // NullPointerException on intValue before the target is entered.
                return BasicTextFieldKt.r((TextFieldValue) value, onValueChange, modifier, enabled, readOnly,
                        textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, visualTransformation,
                        onTextLayout, interactionSource, cursorBrush, decorationBox, changed, changed2, changed3,
                        (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BasicTextFieldKt.t((String) value, onValueChange, modifier, enabled, readOnly,
                        textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, visualTransformation,
                        onTextLayout, interactionSource, cursorBrush, decorationBox, changed, changed2, changed3,
                        (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
