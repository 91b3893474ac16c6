/*
 * Captures a float, a Modifier, a content function and two ints. It forwards them, with the
 * Composer and Integer supplied at invoke time, to ListItemKt.d or TimePickerKt.w. Both targets
 * take the same argument list. The two constructors differ only in parameter order, float first
 * for kind 0 and Modifier first for kind 1, and that order alone sets kind.
 */
package lib.page.core;

import androidx.compose.material.ListItemKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeTimePickerLambda implements Function2 {
    public final Function2 content;
    public final int flagsA;
    public final int flagsB;
    public final int kind;
    public final Modifier modifier;
    public final float spacing;

    public ComposeTimePickerLambda(float spacing, Modifier modifier, Function2 content, int flagsA, int flagsB) {
        this.kind = 0;
        this.spacing = spacing;
        this.modifier = modifier;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer; it is unboxed and passed after the two stored
                // ints.
                return ListItemKt.d(this.spacing, this.modifier, this.content, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimePickerKt.w(this.spacing, this.modifier, this.content, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The swapped parameter order is the only way to get kind 1, so calls that look alike can
     * reach different targets.
     */
    public ComposeTimePickerLambda(Modifier modifier, float spacing, Function2 content, int flagsA, int flagsB) {
        this.kind = 1;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
