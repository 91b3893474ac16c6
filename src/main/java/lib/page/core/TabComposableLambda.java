/*
 * Captures the arguments of one tab call and replays them on invoke to one of four static tab
 * functions. The four constructors differ only in parameter order, and each sets classId itself,
 * so the constructor the caller picks decides which target runs. All four fill the same eleven
 * fields, and invoke always passes them in one fixed order, whatever order they arrived in.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Composer and the int passed to invoke are the only values that change between calls;
 * everything else is fixed at construction.
 */
public final class TabComposableLambda implements Function2 {
    // set by the constructor that was used: 0 and 1 call material3, 2 and 3 call material
    public final int classId;
    public final Function2 icon;
    public final Function2 text;
    public final Modifier modifier;
    public final boolean enabled;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final MutableInteractionSource interactionSource;
    public final int changedBits;
    public final int changedBits1;
    public final boolean selected;
    public final Function0 onClick;

    /**
     * Takes modifier and enabled right after onClick, then icon, text, the two colors and lastly
     * the interaction source. Sets classId 0, the TabKt.a path.
     */
    public TabComposableLambda(boolean selected2, Function0 function0, Modifier modifier2, boolean z, Function2 function2, Function2 function22, long j, long j2, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.classId = 0;
        this.selected = selected2;
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.icon = function2;
        this.text = function22;
        this.selectedContentColor = j;
        this.unselectedContentColor = j2;
        this.interactionSource = mutableInteractionSource;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    /**
     * Same leading order as the first constructor, but the interaction source comes before the two
     * colors. Sets classId 2, which goes to material TabKt.d.
     */
    public TabComposableLambda(boolean selected2, Function0 function0, Modifier modifier2, boolean z, Function2 function2, Function2 function22, MutableInteractionSource mutableInteractionSource, long j, long j2, int i, int i2) {
        this.classId = 2;
        this.selected = selected2;
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.icon = function2;
        this.text = function22;
        this.interactionSource = mutableInteractionSource;
        this.selectedContentColor = j;
        this.unselectedContentColor = j2;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    /**
     * Here icon and text come straight after onClick, ahead of modifier and enabled, with the
     * colors before the interaction source. Sets classId 1, which reaches TabKt.c in material3.
     */
    public TabComposableLambda(boolean selected2, Function0 function0, Function2 function2, Function2 function22, Modifier modifier2, boolean z, long j, long j2, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.classId = 1;
        this.selected = selected2;
        this.onClick = function0;
        this.icon = function2;
        this.text = function22;
        this.modifier = modifier2;
        this.enabled = z;
        this.selectedContentColor = j;
        this.unselectedContentColor = j2;
        this.interactionSource = mutableInteractionSource;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    /**
     * Matches the previous constructor for the first six values, but puts the interaction source
     * before the colors. Sets classId 3, which falls to the default branch and material TabKt.c.
     */
    public TabComposableLambda(boolean selected2, Function0 function0, Function2 function2, Function2 function22, Modifier modifier2, boolean z, MutableInteractionSource mutableInteractionSource, long j, long j2, int i, int i2) {
        this.classId = 3;
        this.selected = selected2;
        this.onClick = function0;
        this.icon = function2;
        this.text = function22;
        this.modifier = modifier2;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.selectedContentColor = j;
        this.unselectedContentColor = j2;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed once before the switch, so a null or non-Integer second argument fails on every
        // path.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return TabKt.a(this.selected, this.onClick, this.modifier, this.enabled, this.icon, this.text, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changedBits, this.changedBits1, (Composer) obj, intValue);
            case 1:
                return TabKt.c(this.selected, this.onClick, this.modifier, this.enabled, this.icon, this.text, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changedBits, this.changedBits1, (Composer) obj, intValue);
            case 2:
                // For example, a tab built with the second constructor has classId 2 and arrives
                // here. It gets its two content colors in the same argument slots the other three
                // calls use.
                return androidx.compose.material.TabKt.d(this.selected, this.onClick, this.modifier, this.enabled, this.icon, this.text, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changedBits, this.changedBits1, (Composer) obj, intValue);
            default:
                return androidx.compose.material.TabKt.c(this.selected, this.onClick, this.modifier, this.enabled, this.icon, this.text, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.changedBits, this.changedBits1, (Composer) obj, intValue);
        }
    }
}
