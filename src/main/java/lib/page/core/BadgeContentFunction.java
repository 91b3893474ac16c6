/*
 * Adapts a Compose badge call to a Kotlin Function2 that takes a Composer and an Integer. It
 * captures the modifier, two colors, a content lambda and two flag ints. The kind number chooses
 * between the material and material3 BadgeKt.a entry points. Both receive the same captured values
 * in the same order, followed by the composer and the unboxed integer.
 */
package lib.page.core;

import androidx.compose.material.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeContentFunction implements Function2 {
    public final Modifier modifier;
    /**
     * Both colors are held as long values, the packed form that Compose Color uses.
     */
    public final long firstColor;
    public final long secondColor;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public BadgeContentFunction(Modifier modifier, long j, long j2, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.firstColor = j;
        this.secondColor = j2;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects androidx.compose.material and any other value selects
        // androidx.compose.material3. The second argument must be an Integer, or the cast fails.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                return BadgeKt.a(this.modifier, this.firstColor, this.secondColor, this.content, this.changedFlags, this.defaultFlags, composer, ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                return androidx.compose.material3.BadgeKt.a(this.modifier, this.firstColor, this.secondColor, this.content, this.changedFlags, this.defaultFlags, composer2, ((Integer) obj2).intValue());
        }
    }
}
