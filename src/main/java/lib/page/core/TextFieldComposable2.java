/*
 * Packs every argument of a Material text-field call into a Function2, so Compose can run it again
 * with a fresh Composer and a new flag integer. The two constructors set variant to 0 or 1. The
 * same content field then holds either a content lambda or a Shape, and invoke casts it back and
 * forwards everything to TextFieldDefaults.a or TextFieldDefaults.d. Nothing changes after
 * construction, so one instance can be invoked any number of times with the same captured
 * arguments.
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

public final class TextFieldComposable2 implements Function2 {
    /**
     * Set by the constructor that was used: 0 means content is a Function2 and calls go to a; 1
     * means content is a Shape and calls go to d.
     */
    public final int variant;
    public final TextFieldDefaults defaults;
    public final String value;
    public final Function2 onValueChange;
    public final boolean singleLine;
    public final boolean enabled;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean readOnly;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final Function2 label;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * A shared slot whose real type depends on variant. If either constructor changes what it
     * stores here without the matching cast in invoke, invoke throws ClassCastException.
     */
    public final Object content;
    /**
     * The three int fields are passed through unchanged, just before the Composer. Their meaning
     * belongs to the TextFieldDefaults helpers that receive them.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Variant 0 takes the content lambda after contentPadding and has no shape parameter.
     */
    public TextFieldComposable2(TextFieldDefaults defaults, String value, Function2 onValueChange, boolean singleLine, boolean enabled, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean readOnly,
            Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 label, TextFieldColors colors,
            PaddingValues contentPadding, Function2 content, int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 0;
        this.defaults = defaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 takes a Shape between label and colors and no content lambda, and stores the shape
     * in content.
     */
    public TextFieldComposable2(TextFieldDefaults defaults, String value, Function2 onValueChange, boolean singleLine, boolean enabled, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean readOnly,
            Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 label,
            Shape shape, TextFieldColors colors, PaddingValues contentPadding, int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 1;
        this.defaults = defaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.content = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer, which becomes the final argument. A
        // null obj2 throws NullPointerException when it is unboxed.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                return TextFieldDefaults.a(this.defaults, this.value, this.onValueChange, this.singleLine, this.enabled, this.visualTransformation, this.interactionSource, this.readOnly,
                        this.leadingIcon, this.trailingIcon, this.placeholder, this.label,
                        this.colors, this.contentPadding, (Function2) this.content, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, ((Integer) obj2).intValue());
            // Any variant other than 0 lands here, and only the second constructor produces such a
            // value.
            default:
                return TextFieldDefaults.d(this.defaults, this.value, this.onValueChange, this.singleLine, this.enabled, this.visualTransformation, this.interactionSource, this.readOnly,
                        this.leadingIcon, this.trailingIcon, this.placeholder, this.label,
                        (Shape) this.content, this.colors, this.contentPadding, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, ((Integer) obj2).intValue());
        }
    }
}
