/*
 * Holds every argument of one Compose Material3 button call so that it can be replayed later with
 * a Composer. The invoke method receives the Composer and an Integer of change flags and passes
 * them, after the stored parameters, to one ButtonKt static. The variant picks the target: 0 is b,
 * 1 is d, 2 is c, 3 is a, and any other value is e. All fields are final and set once in the
 * constructor, so each call on an instance replays the same arguments.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2 {
    /**
     * $changed and $default are bit flags that this class never inspects. They are only forwarded,
     * in that order, just before the Composer.
     */
    public final int $changed;
    public final boolean $enabled;
    public final BorderStroke $border;
    public final Function0 $onClick;
    public final Function3 $rowContent;
    public final int $default;
    public final Modifier $modifier;
    public final MutableInteractionSource $interactionSource;
    public final PaddingValues $contentPadding;
    public final Shape $shape;
    public final ButtonElevation $elevation;
    public final ButtonColors $colors;
    public final int variant;

    /**
     * flags must be an Integer because it is cast and unboxed with intValue, so null or another
     * type throws. The return value is whatever the chosen ButtonKt method returns.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return ButtonKt.b(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$rowContent, this.$changed, this.$default, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return ButtonKt.d(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$rowContent, this.$changed, this.$default, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return ButtonKt.c(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$rowContent, this.$changed, this.$default, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return ButtonKt.a(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$rowContent, this.$changed, this.$default, (Composer) composer, ((Integer) flags).intValue());
            // Values outside 0 to 3, including negatives, all fall through to e.
            default:
                return ButtonKt.e(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$rowContent, this.$changed, this.$default, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * The argument order differs from the field declaration order: onClick comes first and variant
     * last, and changed and defaultFlags are stored in $changed and $default.
     */
    public ButtonLambda(Function0 function0, Modifier modifier, boolean enabled, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$colors = buttonColors;
        this.$elevation = buttonElevation;
        this.$border = borderStroke;
        this.$contentPadding = paddingValues;
        this.$interactionSource = mutableInteractionSource;
        this.$rowContent = function3;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

}
