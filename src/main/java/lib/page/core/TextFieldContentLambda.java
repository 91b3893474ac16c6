/*
 * Captures every argument of a TextFieldImplKt.a call so that the call can be repeated later as a
 * Compose Function2 that takes a Composer and an int. Each invoke passes the stored fields in
 * their declared order, followed by the Composer and the int, and returns whatever
 * TextFieldImplKt.a returns.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final TextFieldType fieldType;
    public final String value;
    public final Function2 innerTextField;
    public final VisualTransformation visualTransformation;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final TextFieldColors colors;
    public final Function2 border;
    /**
     * changed and changed1 are fixed at construction and passed unchanged on every invoke,
     * separately from the flags that arrive with each call.
     */
    public final int changed;
    public final int changed1;

    /**
     * Each argument is stored as given, with no defaults or checks, so any null reaches
     * TextFieldImplKt.a unchanged.
     */
    public TextFieldContentLambda(TextFieldType fieldType, String value, Function2 innerTextField, VisualTransformation visualTransformation, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource, PaddingValues contentPadding, Shape shape, TextFieldColors colors, Function2 border, int changed, int changed1) {
        this.fieldType = fieldType;
        this.value = value;
        this.innerTextField = innerTextField;
        this.visualTransformation = visualTransformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed, so it must be a non-null Integer.
        int flags = (Integer) obj2;
        // The argument order must match the TextFieldImplKt.a signature exactly. Six parameters
        // are Function2 (innerTextField, label, placeholder, the two icons and border), three are
        // booleans and two are ints, so a swapped pair would still compile. It would then pass,
        // for example, the label where the placeholder is expected, or enabled where isError is
        // expected.
        return TextFieldImplKt.a(fieldType, value, innerTextField, visualTransformation, label, placeholder, leadingIcon, trailingIcon, singleLine, enabled, isError, interactionSource, contentPadding, shape, colors, border, changed, changed1, composer, flags);
    }
}
