/*
 * Captures the arguments of a single ChipKt call and replays them when invoked with a Composer and
 * an Integer. Unlike its sibling classes it has no index, so every invocation makes the same call.
 * The seventeen captured values go through in declaration order, followed by the Composer and the
 * unboxed int.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposeLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean flag;
    public final Function2 firstSlot;
    public final TextStyle textStyle;
    public final long value;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final float dimension;
    public final PaddingValues padding;
    public final MutableInteractionSource interactionSource;
    /**
     * The two int masks are stored and forwarded without being read, so what they mean rests
     * entirely with ChipKt.m.
     */
    public final int firstMask;
    public final int secondMask;

    /**
     * Takes no index. References are stored as given with no null checks, and a null slot or
     * modifier is simply passed on when invoke runs.
     */
    public ChipComposeLambda(Modifier modifier, Function0 onClick, boolean flag, Function2 firstSlot, TextStyle textStyle, long value, Function2 secondSlot, Function2 thirdSlot, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, float dimension, PaddingValues padding, MutableInteractionSource interactionSource, int firstMask, int secondMask) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.flag = flag;
        this.firstSlot = firstSlot;
        this.textStyle = textStyle;
        this.value = value;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.dimension = dimension;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to Composer and unboxes obj2. A wrong type throws ClassCastException, and a
        // null obj2 throws NullPointerException, before ChipKt.m runs.
        return ChipKt.m(this.modifier, this.onClick, this.flag, this.firstSlot, this.textStyle, this.value, this.secondSlot, this.thirdSlot, this.shape, this.colors, this.elevation, this.border, this.dimension, this.padding, this.interactionSource, this.firstMask, this.secondMask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
