/*
 * Captures the full argument list of a tab row composable so it can be re-invoked with a Composer
 * and a changed-flags int, as a Compose restart lambda is. The same fields feed either the
 * material TabRowKt helper or the material3 one, chosen by the type given at construction, and
 * both receive the arguments in identical order.
 */
package lib.page.core;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda implements Function2 {
    public final float elevation;
    public final int flagsA;
    public final int flagsB;
    public final Function2 indicator;
    /**
     * Colours are kept as raw long values, the packed form Compose uses for Color, and are passed
     * back unchanged.
     */
    public final long containerColor;
    public final Modifier modifier;
    public final int selectedIndex;
    public final Function3 tabContent;
    public final Function2 divider;
    public final long contentColor;
    public final int type;

    public TabRowLambda(int selectedIndex2, Modifier modifier2, long contentColor2, long containerColor2, float elevation2, Function3 tabContent2, Function2 indicator2, Function2 divider2, int flagsA2, int flagsB2, int i) {
        this.type = i;
        this.selectedIndex = selectedIndex2;
        this.modifier = modifier2;
        this.contentColor = contentColor2;
        this.containerColor = containerColor2;
        this.elevation = elevation2;
        this.tabContent = tabContent2;
        this.indicator = indicator2;
        this.divider = divider2;
        // flagsA and flagsB are stored in argument order and passed back in that same order, ahead
        // of the composer.
        this.flagsA = flagsA2;
        this.flagsB = flagsB2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed value is unboxed at once, so a null second argument throws
        // NullPointerException before either helper runs.
        int changed = (Integer) obj2;
        switch (this.type) {
            case 0:
                return TabRowKt.a(this.selectedIndex, this.modifier, this.contentColor, this.containerColor, this.elevation, this.tabContent, this.indicator, this.divider, this.flagsA, this.flagsB, composer, changed);
            // Any type other than 0 routes to the material3 helper with the same arguments.
            default:
                return androidx.compose.material3.TabRowKt.d(this.selectedIndex, this.modifier, this.contentColor, this.containerColor, this.elevation, this.tabContent, this.indicator, this.divider, this.flagsA, this.flagsB, composer, changed);
        }
    }
}
