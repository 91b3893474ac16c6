/*
 * Compose content lambda that captures every argument of one Material 3 text field layout call. On
 * invoke it passes them back, in constructor order, with the runtime's composer and changed value
 * to TextFieldImplKt.a. The two captured flag words come just before the composer.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldImplContent implements Function2 {
    public final TextFieldType type;
    /**
     * Stored as given, without copying, so a mutable sequence changed later is seen by the next
     * invoke.
     */
    public final CharSequence value;
    public final Function2 innerTextField;
    public final TextFieldLabelPosition labelPosition;
    public final Function3 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final TextFieldColors colors;
    public final Function2 container;
    /**
     * changed and changedHigh are captured flag words, separate from the changed value the runtime
     * passes to invoke.
     */
    public final int changed;
    public final int changedHigh;

    /**
     * Only assigns fields; no argument is checked for null here.
     */
    public TextFieldImplContent(TextFieldType type, CharSequence value, Function2 innerTextField, TextFieldLabelPosition labelPosition, Function3 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource, PaddingValues contentPadding, TextFieldColors colors, Function2 container, int changed, int changedHigh) {
        this.type = type;
        this.value = value;
        this.innerTextField = innerTextField;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArgument) {
        // composer must be a Composer and changedArgument an Integer, or the casts and unboxing
        // throw before TextFieldImplKt.a runs.
        return TextFieldImplKt.a(this.type, this.value, this.innerTextField, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.colors, this.container, this.changed, this.changedHigh, (Composer) composer, ((Integer) changedArgument).intValue());
    }
}
