/*
 * Captures the arguments of a Surface call and replays them when invoked with a Composer and an
 * Integer. An $arity of 0 calls SurfaceKt.a and any other value calls SurfaceKt.c. The two calls
 * differ only in how onClick is cast. Both receive the remaining fields in the same order,
 * followed by the Composer and the unboxed int.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposeLambda implements Function2 {
    // Index of the call this instance makes.
    public final int $arity;
    public final boolean checked;
    // A Function0 for the first call, a Function1 for the other.
    public final Function onClick;
    public final Modifier modifier;
    public final boolean flag;
    public final Shape shape;
    public final long firstValue;
    public final long secondValue;
    public final BorderStroke border;
    public final float dimension;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * The three masks are forwarded unread, in the order they are stored.
     */
    public final int firstMask;
    public final int secondMask;
    public final int thirdMask;

    /**
     * Stores onClick as the general Function type, so nothing here stops a Function1 being paired
     * with $arity 0. That mismatch throws ClassCastException when invoke runs, not at
     * construction.
     */
    public SurfaceComposeLambda(boolean checked, Function onClick, Modifier modifier, boolean flag, Shape shape, long firstValue, long secondValue, BorderStroke border, float dimension, MutableInteractionSource interactionSource, Function2 content, int firstMask, int secondMask, int thirdMask, int $arity) {
        this.$arity = $arity;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.shape = shape;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.border = border;
        this.dimension = dimension;
        this.interactionSource = interactionSource;
        this.content = content;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
        this.thirdMask = thirdMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                // Casts and unboxes inline. A null obj2 throws NullPointerException, and a
                // non-Composer obj throws ClassCastException, before SurfaceKt.a runs.
                return SurfaceKt.a(this.checked, (Function0) this.onClick, this.modifier, this.flag, this.shape, this.firstValue, this.secondValue, this.border, this.dimension, this.interactionSource, this.content, this.firstMask, this.secondMask, this.thirdMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SurfaceKt.c(this.checked, (Function1) this.onClick, this.modifier, this.flag, this.shape, this.firstValue, this.secondValue, this.border, this.dimension, this.interactionSource, this.content, this.firstMask, this.secondMask, this.thirdMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
