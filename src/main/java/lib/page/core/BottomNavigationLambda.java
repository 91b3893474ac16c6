/*
 * Holds every argument of one BottomNavigationKt.a call so the call can run later as a Compose
 * Function2 that receives a Composer and an Integer of changed flags. Nothing is computed here.
 * Invoke unboxes the second argument and forwards the fourteen captured values, then the composer
 * and that int, in a fixed order that must match the target's parameter list.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationLambda
        implements Function2 {

    public final RowScope rowScope;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 icon;
    public final Modifier modifier;
    public final boolean alwaysShowLabel;
    public final Function2 label;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    /**
     * Compose colors are carried as raw long values, so they are stored as primitives and passed
     * through unchanged.
     */
    public final long activeColor;
    public final long inactiveColor;
    public final int itemIndex;
    public final int changedBits;
    public final int defaultBits;

    public BottomNavigationLambda(RowScope rowScope, boolean enabled, Function0 onClick, Function2 icon, Modifier modifier, boolean alwaysShowLabel, Function2 label, boolean selected, MutableInteractionSource interactionSource, long activeColor, long inactiveColor, int itemIndex, int changedBits, int defaultBits) {
        this.rowScope = rowScope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.alwaysShowLabel = alwaysShowLabel;
        this.label = label;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.itemIndex = itemIndex;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // A second argument that is not an Integer fails this cast with ClassCastException, and a
        // null fails with NullPointerException on unboxing, before BottomNavigationKt.a is
        // reached.
        int intValue = ((Integer) changedObject).intValue();
        RowScope rowScope = this.rowScope;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        return BottomNavigationKt.a(rowScope, this.enabled, this.onClick, this.icon, this.modifier, this.alwaysShowLabel, this.label, this.selected, this.interactionSource, this.activeColor, this.inactiveColor, this.itemIndex, changedBits, defaultBits, composer, intValue);
    }
}
