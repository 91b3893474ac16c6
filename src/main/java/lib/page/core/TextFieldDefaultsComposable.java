/*
 * Captures the arguments of a static call on either the Material 3 OutlinedTextFieldDefaults or
 * the Material TextFieldDefaults and replays it as a Function2 of a composer and an integer flag.
 * The defaults object and colours are Object fields because the two branches cast them to
 * different TextFieldColors classes, chosen by kind. Unlike the other wrappers that take both
 * values, kind comes last in the constructor, after the default mask.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsComposable implements Function2 {
    public final int kind;
    public final Object defaults;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    /**
     * Holds an androidx.compose.material3.TextFieldColors for kind 0 and an
     * androidx.compose.material.TextFieldColors for any other kind.
     */
    public final Object colors;
    public final Shape shape;
    public final float focusedBorderWidth;
    public final float unfocusedBorderWidth;
    public final int changed;
    public final int defaultMask;

    /**
     * Kind 0 needs an OutlinedTextFieldDefaults with Material 3 colours; any other kind needs a
     * TextFieldDefaults with Material colours.
     */
    public TextFieldDefaultsComposable(Object defaults, boolean enabled, boolean isError, InteractionSource interactionSource, Object colors, Shape shape, float focusedBorderWidth, float unfocusedBorderWidth, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.focusedBorderWidth = focusedBorderWidth;
        this.unfocusedBorderWidth = unfocusedBorderWidth;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing fails with NullPointerException on a null flag, so callers must always supply
        // an Integer.
        int intValue = (Integer) flagsObject;
        switch (this.kind) {
            case 0:
                return OutlinedTextFieldDefaults.b((OutlinedTextFieldDefaults) this.defaults, this.enabled, this.isError, this.interactionSource, (TextFieldColors) this.colors, this.shape, this.focusedBorderWidth, this.unfocusedBorderWidth, this.changed, this.defaultMask, composer, intValue);
            default:
                // Both branches pass the same values in the same order; only the receiver class
                // and the colours type differ.
                return TextFieldDefaults.e((TextFieldDefaults) this.defaults, this.enabled, this.isError, this.interactionSource, (androidx.compose.material.TextFieldColors) this.colors, this.shape, this.focusedBorderWidth, this.unfocusedBorderWidth, this.changed, this.defaultMask, composer, intValue);
        }
    }
}
