/*
 * Captures every argument of a tooltip composable call so it can be invoked later as a
 * two-argument function that receives the Composer and an Integer. It has no kind field and always
 * forwards the stored values, in order, to the same static method TooltipKt.i.
 */
package lib.page.core;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TooltipComposable implements Function2 {
    public final TooltipScope scope;
    public final Modifier modifier;
    public final Shape shape;
    public final float elevation;
    public final Shape tailShape;
    public final long containerColor;
    public final long contentColor;
    public final float tailOffset;
    public final float spacing;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * f is elevation, shape2 the tail shape, l and l2 the container and content colors, f2 the
     * tail offset, f3 the spacing, and n and n2 the two flag words.
     */
    public TooltipComposable (TooltipScope tooltipScope, Modifier modifier, Shape shape, float f, Shape shape2, long l, long l2, float f2, float f3, Function2 function2, int n, int n2) {
        scope = tooltipScope;
        this.modifier = modifier;
        this.shape = shape;
        elevation = f;
        tailShape = shape2;
        containerColor = l;
        contentColor = l2;
        tailOffset = f2;
        spacing = f3;
        content = function2;
        changedFlags = n;
        defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return TooltipKt.i(scope, modifier, shape, elevation, tailShape, containerColor, contentColor, tailOffset, spacing, content, changedFlags, defaultFlags, (Composer)object, (Integer)object2);
    }
}
