/*
 * Holds every argument of a Material 3 chip call so the call can be run later as a Function2 that
 * takes a Composer and an Integer. invoke passes all stored fields in a fixed order, then the
 * composer and the integer, to ChipKt.n when tmp is 0 and to ChipKt.q otherwise. No field changes
 * after construction, so the same object can be invoked any number of times with the same captured
 * values.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final Function0 onClick;
    public final Shape shape;
    public final int changed;
    public final ChipColors colors;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final int changedTwo;
    public final int defaultsFlags;
    public final Function2 trailingIcon;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final boolean enabled;

    public final int tmp;



    /**
     * The parameter order differs from the field declaration order. Only the parameter order
     * matters, because invoke reads the fields by name. The three ints changed, changedTwo and
     * defaultsFlags are stored unchanged and reach ChipKt in that order, right after
     * interactionSource.
     */
    public ChipContentLambda(Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
                             Function2 leadingIcon, Function2 trailingIcon, Shape shape,
                             ChipColors colors, ChipElevation elevation, ChipBorder border,
                             MutableInteractionSource interactionSource, int changed, int changedTwo, int defaultsFlags, int tmp) {
        this.tmp = tmp;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * obj must be a Composer and changed must be an Integer. Either wrong type throws
     * ClassCastException before ChipKt is reached.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // tmp 0 selects n and every other value, negatives included, selects q. Both get the same
        // sixteen arguments in the same order, so tmp changes only which ChipKt method runs.
        switch (tmp) {
            case 0:
                return ChipKt.n(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changedTwo, this.defaultsFlags, composer, (Integer) changed);
            default:
                return ChipKt.q(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changedTwo, this.defaultsFlags, composer, (Integer) changed);
        }
    }
}
