/*
 * Takes a Composer and an int and calls a flow layout composable again with the arguments captured
 * at construction. The two constructors take the arrangements and the alignment in opposite orders
 * and set selector 0 or 1. invoke then calls FlowLayoutKt.a for selector 0 and FlowLayoutKt.c
 * otherwise. alignment is stored as Object so it can hold either an Alignment.Horizontal or an
 * Alignment.Vertical, and each branch casts it back to the type its constructor accepted.
 */
package lib.page.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeFlowLayoutFunction implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final Object alignment;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final Function3 content;
    /**
     * $$changed and $$default are the Compose change and default bitmasks captured at
     * construction, and every invoke passes them through unchanged.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Selector 1 constructor, which takes the horizontal arrangement first and a vertical
     * alignment, matching the parameter order FlowLayoutKt.c receives.
     */
    public ComposeFlowLayoutFunction(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical alignment, int maxItemsInEachRow,
            int maxLines, Function3 content, int changed, int defaults) {
        selector = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // The int arrives boxed as Object, so unboxing throws NullPointerException on
                    // null and ClassCastException on any other type.
                    int force = (Integer) p2;
                    int changed = this.$$changed;
                    int defaults = this.$$default;
                    // The vertical arrangement is passed before the horizontal one here, the
                    // reverse of the other branch, mirroring the selector 0 constructor's
                    // parameter order.
                    return FlowLayoutKt.a(modifier, verticalArrangement, horizontalArrangement,
                            (Alignment.Horizontal) alignment, maxItemsInEachRow, maxLines, content, changed, defaults,
                            composer, force);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int force = (Integer) p2;
                    int changed = this.$$changed;
                    int defaults = this.$$default;
                    // The cast to Alignment.Vertical holds because only the selector 1 constructor
                    // stores an alignment for this branch, and it accepts only that type.
                    return FlowLayoutKt.c(modifier, horizontalArrangement, verticalArrangement,
                            (Alignment.Vertical) alignment, maxItemsInEachRow, maxLines, content, changed, defaults,
                            composer, force);
                }
        }
    }

    /**
     * Selector 0 constructor, which takes the vertical arrangement first and a horizontal
     * alignment.
     */
    public ComposeFlowLayoutFunction(Modifier modifier, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal alignment, int maxItemsInEachRow,
            int maxLines, Function3 content, int changed, int defaults) {
        selector = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
