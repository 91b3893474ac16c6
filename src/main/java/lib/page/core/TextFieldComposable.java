/*
 * Captures the full argument list of one Material TextFieldDefaults method so that it can run as a
 * restartable composable lambda. Unlike the other multi-purpose wrappers here it has no mode, so
 * invoke always makes the same call. It unboxes the changed mask supplied with the Composer and
 * forwards every field in declaration order.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    /**
     * The receiver for the target method, passed explicitly as its first argument.
     */
    public final TextFieldDefaults defaults;
    public final String value;
    public final Function2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean singleLine;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * The inner composable, passed after contentPadding and before the three int flags.
     */
    public final Function2 content;
    /**
     * Together with flags2 and flags3, forwarded untouched ahead of the Composer and changed
     * arguments.
     */
    public final int flags;
    public final int flags2;
    public final int flags3;


    /**
     * The parameter order matches the target method's order one for one, so any change to the
     * method's signature needs a matching change here and in invoke.
     */
    public TextFieldComposable(TextFieldDefaults defaults, String value, Function2 onValueChange, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean singleLine, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Shape shape, TextFieldColors colors, PaddingValues contentPadding, Function2 content, int flags, int flags2, int flags3) {
        this.defaults = defaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is unboxed here; a null second argument throws NullPointerException before
        // the call.
        int changed = ((Integer) obj2).intValue();
        return TextFieldDefaults.c(this.defaults, this.value, this.onValueChange, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.singleLine, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.contentPadding, this.content, this.flags, this.flags2, this.flags3, composer, changed);
    }
}
