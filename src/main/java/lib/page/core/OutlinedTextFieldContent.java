/*
 * Captures the full argument list of OutlinedTextFieldDefaults.a, including the defaults receiver,
 * so the call can run later as a two-argument composable function. The constructor only stores its
 * twenty-one arguments. invoke appends the Composer and the unboxed Integer it receives, then
 * forwards everything in constructor order. No field changes after construction, so every
 * invocation uses the same captured values.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent implements Function2 {
    /**
     * Passed to the static call as its first argument rather than used as a receiver for dispatch.
     */
    public final OutlinedTextFieldDefaults defaults;
    public final int changed;
    public final int changed2;
    public final boolean enabled;
    public final TextFieldColors colors;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final InteractionSource interactionSource;
    public final Function2 prefix;
    public final Function2 suffix;
    public final String value;
    public final Function2 supportingText;
    public final Function2 placeholder;
    public final Function2 label;
    public final boolean singleLine;
    public final PaddingValues contentPadding;
    /**
     * Another composable lambda, forwarded after contentPadding. This class never calls it
     * directly.
     */
    public final Function2 container;
    public final Function2 onValueChange;
    public final VisualTransformation visualTransformation;
    public final boolean readOnly;
    /**
     * changed, changed2 and defaultFlags are forwarded unmodified in that order, after all content
     * arguments and before the Composer.
     */
    public final int defaultFlags;

    public OutlinedTextFieldContent(
        OutlinedTextFieldDefaults defaults,
        String value,
        Function2 onValueChange,
        boolean enabled,
        boolean readOnly,
        VisualTransformation visualTransformation,
        InteractionSource interactionSource,
        boolean singleLine,
        Function2 leadingIcon,
        Function2 trailingIcon,
        Function2 prefix,
        Function2 suffix,
        Function2 supportingText,
        Function2 placeholder,
        Function2 label,
        TextFieldColors textFieldColors,
        PaddingValues paddingValues,
        Function2 container,
        int changed,
        int changed2,
        int defaultFlags) {
        this.defaults = defaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.label = label;
        // The constructor's textFieldColors and paddingValues land in colors and contentPadding.
        // The field declaration order differs from the forwarding order, which follows the
        // constructor.
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.container = container;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws before the call is made.
        return OutlinedTextFieldDefaults.a(
            this.defaults,
            this.value,
            this.onValueChange,
            this.enabled,
            this.readOnly,
            this.visualTransformation,
            this.interactionSource,
            this.singleLine,
            this.leadingIcon,
            this.trailingIcon,
            this.prefix,
            this.suffix,
            this.supportingText,
            this.placeholder,
            this.label,
            this.colors,
            this.contentPadding,
            this.container,
            this.changed,
            this.changed2,
            this.defaultFlags,
            (Composer) obj,
            ((Integer) obj2).intValue());
    }
}
