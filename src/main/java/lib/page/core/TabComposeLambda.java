/*
 * Stores the arguments of a Compose tab call so it can be made later as a Function2 taking a
 * Composer and a boxed int. The two constructors differ only in where the interaction source sits
 * relative to the two colours. The first sets kind 0, which calls the material3 TabKt.e, and the
 * second sets kind 1, which calls the material TabKt.b. invoke passes the fields to both targets
 * in the same order, so the constructor's parameter order does not change the call.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabComposeLambda implements Function2 {
    /**
     * Only the constructors assign it: the first sets 0 and the second sets 1, so no other value
     * can occur.
     */
    public final int kind;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Colours are held as raw long values and passed on as longs, without conversion.
     */
    public final long selectedColor;
    public final long unselectedColor;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * Chosen when the colour longs come before the interaction source; it creates a material3 tab
     * call.
     */
    public TabComposeLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, long selectedColor, long unselectedColor, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.kind;
        Composer composer = (Composer) composerObject;
        // The default branch runs only for instances built by the second constructor.
        switch (i) {
            case 0:
                // The flags must be a non-null Integer, or unboxing throws before TabKt.e is
                // called.
                int flags = ((Integer) flagsObject).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return TabKt.e(this.selected, this.onClick, this.modifier, this.enabled, this.selectedColor, this.unselectedColor, this.interactionSource, this.content, changed, defaults, composer, flags);
            default:
                int tabFlags = ((Integer) flagsObject).intValue();
                int tabChanged = this.changed;
                int tabDefaults = this.defaults;
                boolean tabSelected = this.selected;
                Function0 tabOnClick = this.onClick;
                Modifier tabModifier = this.modifier;
                boolean tabEnabled = this.enabled;
                MutableInteractionSource tabInteractionSource = this.interactionSource;
                long tabSelectedColor = this.selectedColor;
                long tabUnselectedColor = this.unselectedColor;
                Function3 tabContent = this.content;
                return androidx.compose.material.TabKt.b(tabSelected, tabOnClick, tabModifier, tabEnabled, tabSelectedColor, tabUnselectedColor, tabInteractionSource, tabContent, tabChanged, tabDefaults, composer, tabFlags);
        }
    }

    /**
     * Java picks between the two constructors by parameter types, because MutableInteractionSource
     * and the longs swap places. Passing the interaction source before the colours therefore
     * selects the material tab.
     */
    public TabComposeLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, long selectedColor, long unselectedColor, Function3 content, int changed, int defaults) {
        this.kind = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
