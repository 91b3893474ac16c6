/*
 * Stores the arguments of a top app bar call and replays them as a (Composer, Integer) function.
 * The constructor used decides which of two AppBarKt methods receives them. Both constructors fill
 * the same fields and differ only in parameter order and the mode they fix. invoke passes the
 * fields in one shared order, with insets first.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Top app bar composable; mode 0 uses material3, mode 1 uses material.
public final class TopAppBarContent2 implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues padding;
    public final WindowInsets insets;
    public final Function3 content;
    public final int changed;
    public final int changed2;
    /**
     * Set only by the constructors, one fixing 1 and the other 0, so mode never holds any other
     * value.
     */
    public final int mode;

    /**
     * Overload resolution picks this constructor when the first argument is a WindowInsets, and
     * its mode makes invoke call androidx.compose.material AppBarKt.e.
     */
    public TopAppBarContent2(WindowInsets insets, Modifier modifier, long containerColor, long contentColor,
                            float elevation, PaddingValues padding, Function3 content, int changed, int changed2) {
        this.mode = 1;
        this.insets = insets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Taken when the first argument is a Modifier. WindowInsets comes sixth here, but invoke still
     * passes it first.
     */
    public TopAppBarContent2(Modifier modifier, long containerColor, long contentColor, float elevation,
                            PaddingValues padding, WindowInsets insets, Function3 content, int changed, int changed2) {
        this.mode = 0;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // Both branches use the same argument order, so only the target method differs
                // between modes.
                return AppBarKt.H(insets, modifier, containerColor, contentColor, elevation, padding, content, changed, changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.AppBarKt.e(insets, modifier, containerColor, contentColor, elevation, padding, content, changed, changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
