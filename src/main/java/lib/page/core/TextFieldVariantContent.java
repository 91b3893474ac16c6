/*
 * Captures every argument of one text field call built on a TextFieldState so it can be drawn
 * later as a function of a Composer and an Integer. The single constructor takes all twenty-nine
 * field values with variant last and copies them unchanged. invoke replays them to
 * OutlinedTextFieldKt.c for variant 0 or to TextFieldKt.c otherwise, appending the Composer from
 * p1 and the Integer from p2. Both targets receive the identical argument list in the same order,
 * so the two calls differ only in the class named.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Nothing is computed here; any difference in behaviour between the variants lies in the two
 * targets, not in this class.
 */
public final class TextFieldVariantContent implements Function2 {
    // 0 renders an outlined text field, anything else a filled one.
    public final int variant;
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    /**
     * leadingIcon is the only slot typed Function3. The other slots are Function2, so it takes one
     * more argument than they do when called.
     */
    public final Function3 leadingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final TextFieldLineLimits lineLimits;
    /**
     * innerContent is a further Function2 slot, passed between lineLimits and scrollState.
     */
    public final Function2 innerContent;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1, changed2 and defaults are forwarded exactly as captured. invoke does no
     * flag arithmetic on them, so every call sees the values given at construction.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * variant comes last among the parameters but is stored first. It and defaults are both int,
     * so passing them in the wrong order still compiles; only a 0 in the last slot selects the
     * outlined field.
     */
    public TextFieldVariantContent(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, TextFieldLabelPosition labelPosition, Function3 leadingIcon, Function2 prefix,
            Function2 suffix, Function2 label, Function2 placeholder, Function2 supportingText,
            Function2 trailingIcon, boolean isError, InputTransformation inputTransformation,
            OutputTransformation outputTransformation, KeyboardOptions keyboardOptions,
            KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits lineLimits, Function2 innerContent,
            ScrollState scrollState, Shape shape, TextFieldColors colors, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, int changed, int changed1, int changed2, int defaults,
            int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.leadingIcon = leadingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.lineLimits = lineLimits;
        this.innerContent = innerContent;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any variant other than 0, negatives included, takes the default branch.
        switch (variant) {
            case 0:
                // p1 must be a Composer and p2 an Integer, or the casts throw; the target's return
                // value is passed back as is.
                return OutlinedTextFieldKt.c(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.leadingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.trailingIcon, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActionHandler, this.lineLimits, this.innerContent, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaults, (Composer) p1, (Integer) p2);
            default:
                // Keep this argument list identical to the one above when adding or reordering
                // fields, since both calls read the same captured values.
                return TextFieldKt.c(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.leadingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.trailingIcon, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActionHandler, this.lineLimits, this.innerContent, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaults, (Composer) p1, (Integer) p2);
        }
    }
}
