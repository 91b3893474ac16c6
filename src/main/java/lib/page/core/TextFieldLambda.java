/*
 * Bundles the arguments of three different text field composables behind one Function2 of a
 * Composer and a boxed int, with selector choosing the target. The constructor taking a
 * TextFieldState takes selector from its caller: 0 calls OutlinedTextFieldKt.i and 1 calls
 * TextFieldKt.d, each with the stored values cast back to their original types. The constructor
 * taking TextFieldDefaults sets selector to 2 and reuses the same fields for unrelated values of
 * TextFieldDefaults.b, so a field's name describes its content only for selectors 0 and 1.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

// The fields are shared by three call targets, so most of them are held as Object.
public final class TextFieldLambda implements Function2 {
    /**
     * Values 0 and 1 come from the first constructor's argument, and the second constructor always
     * sets 2; invoke treats every value other than 0 and 1 the same as 2.
     */
    public final int selector;
    public final int maxLines;
    public final int minLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function2 leadingIcon;
    public final Function2 labelContent;
    public final Function2 trailingIcon;
    /**
     * A Modifier for selectors 0 and 1; the text String for selector 2.
     */
    public final Object modifier;
    public final int flags;
    /**
     * A MutableInteractionSource for selectors 0 and 1; for selector 2 it holds the container
     * Function2, while the InteractionSource sits in inputTransformation.
     */
    public final Object interactionSource;
    public final Function2 placeholderContent;
    public final Object inputTransformation;
    public final Object keyboardOptions;
    /**
     * Holds the ScrollState for selectors 0 and 1 but the material3 TextFieldColors for selector
     * 2, while colors then holds the PaddingValues.
     */
    public final Object scrollState;
    /**
     * The TextFieldState, or the TextFieldDefaults receiver when selector is 2.
     */
    public final Object state;
    /**
     * With selector 2, this field, keyboardOptions, keyboardActions and lineLimits carry prefix,
     * suffix, supportingText and indicator, in that order.
     */
    public final Object outputTransformation;
    /**
     * A TextStyle, or a VisualTransformation for selector 2.
     */
    public final Object textStyle;
    public final Object keyboardActions;
    public final Object lineLimits;
    public final Shape shape;
    public final Object colors;

    /**
     * selector comes from the caller here, and only 0 and 1 fit the values this constructor
     * stores.
     */
    public TextFieldLambda(TextFieldState textFieldState, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 labelContent, Function2 placeholderContent, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, InputTransformation inputTransformation, OutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActions, TextFieldLineLimits lineLimits, ScrollState scrollState, Shape shape, TextFieldColors colors, MutableInteractionSource mutableInteractionSource, int minLines, int maxLines, int flags, int selector) {
        this.selector = selector;
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.labelContent = labelContent;
        this.placeholderContent = placeholderContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.lineLimits = lineLimits;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = mutableInteractionSource;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        switch (selector) {
            case 0:
                // p2 is unboxed first, so a value that is not an Integer fails before the target
                // is reached.
                int changed = ((Integer) p2).intValue();
                int lineMax = this.maxLines;
                int flagBits = this.flags;
                return OutlinedTextFieldKt.i((TextFieldState) this.state, (Modifier) this.modifier, this.enabled, this.readOnly, (TextStyle) this.textStyle, this.labelContent, this.placeholderContent, this.leadingIcon, this.trailingIcon, this.singleLine, (InputTransformation) this.inputTransformation, (OutputTransformation) this.outputTransformation, (KeyboardOptions) this.keyboardOptions, (KeyboardActionHandler) this.keyboardActions, (TextFieldLineLimits) this.lineLimits, (ScrollState) this.scrollState, this.shape, (TextFieldColors) this.colors, (MutableInteractionSource) this.interactionSource, this.minLines, lineMax, flagBits, composer, changed);
            case 1:
                int changed2 = ((Integer) p2).intValue();
                int lineMax2 = this.maxLines;
                int flagBits2 = this.flags;
                return TextFieldKt.d((TextFieldState) this.state, (Modifier) this.modifier, this.enabled, this.readOnly, (TextStyle) this.textStyle, this.labelContent, this.placeholderContent, this.leadingIcon, this.trailingIcon, this.singleLine, (InputTransformation) this.inputTransformation, (OutputTransformation) this.outputTransformation, (KeyboardOptions) this.keyboardOptions, (KeyboardActionHandler) this.keyboardActions, (TextFieldLineLimits) this.lineLimits, (ScrollState) this.scrollState, this.shape, (TextFieldColors) this.colors, (MutableInteractionSource) this.interactionSource, this.minLines, lineMax2, flagBits2, composer, changed2);
            // This branch is reached for 2 and any other value. The casts below assume the second
            // constructor's layout, so an object built by the first constructor with a selector
            // above 1 fails here with a ClassCastException.
            default:
                int changed3 = ((Integer) p2).intValue();
                TextFieldDefaults defaults = (TextFieldDefaults) this.state;
                int lineMax3 = this.maxLines;
                int flagBits3 = this.flags;
                // The argument order here differs from the field order: labelContent comes third
                // and inputTransformation supplies the InteractionSource, following the second
                // constructor's parameters rather than the field names.
                return TextFieldDefaults.b(defaults, (String) this.modifier, this.labelContent, this.enabled, this.readOnly, (VisualTransformation) this.textStyle, (InteractionSource) this.inputTransformation, this.singleLine, this.placeholderContent, this.leadingIcon, this.trailingIcon, (Function2) this.outputTransformation, (Function2) this.keyboardOptions, (Function2) this.keyboardActions, (Function2) this.lineLimits, this.shape, (androidx.compose.material3.TextFieldColors) this.scrollState, (PaddingValues) this.colors, (Function2) this.interactionSource, this.minLines, lineMax3, flagBits3, composer, changed3);
        }
    }

    /**
     * Fixes selector at 2 and stores each argument in a field named for the first constructor's
     * layout. The mapping is positional, so changing this constructor or the default branch in
     * invoke means changing the other to match.
     */
    public TextFieldLambda(TextFieldDefaults defaults, String text, Function2 labelContent, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean singleLine, Function2 placeholderContent, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Function2 indicator, Shape shape, androidx.compose.material3.TextFieldColors colors, PaddingValues contentPadding, Function2 container, int minLines, int maxLines, int flags) {
        this.selector = 2;
        this.state = defaults;
        this.modifier = text;
        this.labelContent = labelContent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = visualTransformation;
        this.inputTransformation = interactionSource;
        this.singleLine = singleLine;
        this.placeholderContent = placeholderContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.outputTransformation = prefix;
        this.keyboardOptions = suffix;
        this.keyboardActions = supportingText;
        this.lineLimits = indicator;
        this.shape = shape;
        this.scrollState = colors;
        this.colors = contentPadding;
        this.interactionSource = container;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }
}
