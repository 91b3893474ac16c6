/*
 * Serves as the restartable composable lambda for one of two Compose calls, a Material3 selectable
 * chip or a search bar input field. Which one is fixed by the constructor used: each constructor
 * hardwires mode and stores its arguments into a shared set of fields. Several fields are typed
 * Object because the two modes keep different types in the same slot. invoke takes the Composer
 * and the boxed changed mask supplied by the caller, casts each slot back to the type its mode
 * stored, and passes everything, flags included, to the matching static method. A slot cast to the
 * wrong type fails at invoke, not at construction.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for the chip, 1 for the search bar. invoke treats any
     * non-zero value as the search bar.
     */
    public final int mode;
    /**
     * Holds the chip's Function0 in mode 0 and the SearchBarDefaults receiver in mode 1.
     */
    public final Object action;
    /**
     * Holds a Shape in mode 0 and a Function1 in mode 1.
     */
    public final Object shape;
    /**
     * Holds SelectableChipColors in mode 0 and a Function1 in mode 1.
     */
    public final Object colors;
    public final boolean selected;
    /**
     * Holds SelectableChipElevation in mode 0 and a Function1 in mode 1.
     */
    public final Object elevation;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 content;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * Holds a BorderStroke in mode 0 and Material3 TextFieldColors in mode 1.
     */
    public final Object border;
    public final MutableInteractionSource interactionSource;
    /**
     * Together with flags2 and flags3, passed through untouched as trailing int arguments of the
     * target method.
     */
    public final int flags;
    /**
     * Holds the String query in mode 1 and a Function2 composable in mode 0.
     */
    public final Object text;
    public final int flags2;
    public final int flags3;

    // search bar input field (mode 1)
    public ChipComposable(SearchBarDefaults action, String text, Function1 shape, Function1 colors, boolean selected, Function1 elevation, Modifier modifier, boolean enabled, Function2 content, Function2 leadingContent, Function2 trailingContent, TextFieldColors border, MutableInteractionSource interactionSource, int flags, int flags2, int flags3) {
        this.mode = 1;
        this.action = action;
        this.text = text;
        this.shape = shape;
        this.colors = colors;
        this.selected = selected;
        this.elevation = elevation;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.border = border;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    // selectable chip (mode 0)
    public ChipComposable(boolean selected, Function0 action, Function2 content, Modifier modifier, boolean enabled, Function2 leadingContent, Function2 trailingContent, Function2 text, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int flags, int flags2, int flags3) {
        this.mode = 0;
        this.selected = selected;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.text = text;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                {
                    // The second argument arrives boxed, so it is unboxed before the call. A null
                    // here would throw NullPointerException.
                    int changed = ((Integer) obj2).intValue();
                    // Each cast mirrors the type the mode 0 constructor stored, so reordering
                    // either side breaks the other.
                    return ChipKt.o(this.selected, (Function0) this.action, this.content, this.modifier, this.enabled, this.leadingContent, this.trailingContent, (Function2) this.text, (Shape) this.shape, (SelectableChipColors) this.colors, (SelectableChipElevation) this.elevation, (BorderStroke) this.border, this.interactionSource, this.flags, this.flags2, this.flags3, composer, changed);
                }
            default:
                {
                    int changed = ((Integer) obj2).intValue();
                    SearchBarDefaults searchBarDefaults = (SearchBarDefaults) this.action;
                    // The receiver is passed as the first explicit argument, followed by the slots
                    // cast back to their mode 1 types.
                    return SearchBarDefaults.j(searchBarDefaults, (String) this.text, (Function1) this.shape, (Function1) this.colors, this.selected, (Function1) this.elevation, this.modifier, this.enabled, this.content, this.leadingContent, this.trailingContent, (TextFieldColors) this.border, this.interactionSource, this.flags, this.flags2, this.flags3, composer, changed);
                }
        }
    }
}
