/*
 * Acts as the restartable composable lambda for one of four tab-row composables, all called with
 * the same argument list. Mode 0 targets the Material TabRowKt method. Modes 1 and 2 and every
 * other value target three different Material3 TabRowKt methods. invoke unboxes the changed mask
 * supplied with the Composer and passes the stored fields through unchanged.
 */
package lib.page.core;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    public final int mode;
    public final int index;

    public final Modifier modifier;
    /**
     * A Compose Color packed into a long, as the target methods take it; contentColor uses the
     * same encoding.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function3 indicator;
    public final Function2 tabs;
    public final int flags;

    public final int flags2;

    public final Function2 divider;

    /**
     * Mode is the last parameter, after flags and flags2.
     */
    public TabRowComposable(int index, Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 tabs, Function2 divider, int flags, int flags2, int mode) {
        this.mode = mode;
        this.index = index;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicator = indicator;
        this.tabs = tabs;
        this.divider = divider;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every branch passes identical arguments, so the only per-mode difference is which class
        // and method is called.
        switch (this.mode) {
            case 0:
                {
                    // The boxed second argument is unboxed in each branch; a null would throw
                    // NullPointerException.
                    int changed = ((Integer) obj2).intValue();
                    return TabRowKt.b(this.index, this.modifier, this.containerColor, this.contentColor, this.indicator, this.tabs, this.divider, this.flags, this.flags2, composer, changed);
                }
            case 1:
                {
                    int changed = ((Integer) obj2).intValue();
                    return androidx.compose.material3.TabRowKt.c(this.index, this.modifier, this.containerColor, this.contentColor, this.indicator, this.tabs, this.divider, this.flags, this.flags2, composer, changed);
                }
            case 2:
                {
                    int changed = ((Integer) obj2).intValue();
                    return androidx.compose.material3.TabRowKt.j(this.index, this.modifier, this.containerColor, this.contentColor, this.indicator, this.tabs, this.divider, this.flags, this.flags2, composer, changed);
                }
            default:
                {
                    int changed = ((Integer) obj2).intValue();
                    return androidx.compose.material3.TabRowKt.a(this.index, this.modifier, this.containerColor, this.contentColor, this.indicator, this.tabs, this.divider, this.flags, this.flags2, composer, changed);
                }
        }
    }
}
