/*
 * Holds every argument of a floating action button call, so it can make the same call again later
 * with a fresh Composer and int. One instance serves both the material and material3 libraries:
 * each constructor fixes the kind, and invoke() uses it to pick which library's
 * FloatingActionButtonKt.a receives the stored values. The two libraries take their arguments in
 * different orders, so each branch reorders the fields to match. The second argument of invoke
 * must be a non-null Integer, because it is unboxed.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatingActionButtonContent implements Function2 {
    /**
     * Passed to both calls unchanged. It is never read or changed here.
     */
    public final int defaultFlags;
    /**
     * Declared as Object so it can hold the elevation type of either library; invoke() casts it
     * back according to kind.
     */
    public final Object elevation;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Set only by the constructors: 0 for the material variant and 1 for the material3 variant.
     */
    public final int kind;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Declared as the general Function type because material expects a Function2 here and
     * material3 expects a Function3.
     */
    public final Function content;
    public final int changedFlags;

    /**
     * The material variant. In its parameter list the interaction source comes right after the
     * modifier and before the shape.
     */
    public FloatingActionButtonContent(Function0 onClick, Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long backgroundColor, long contentColor, FloatingActionButtonElevation elevation, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the stored flags unchanged and append the Composer and the unboxed
        // Integer supplied by the caller.
        switch (this.kind) {
            case 0:
                int i = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // The material order is: click handler, modifier, interaction source, shape,
                // colours, elevation, content.
                return FloatingActionButtonKt.a(this.onClick, this.modifier, this.interactionSource, this.shape, this.backgroundColor, this.contentColor, (FloatingActionButtonElevation) this.elevation, (Function2) this.content, i, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                int i2 = this.changedFlags;
                int defaultFlags2 = this.defaultFlags;
                // The material3 order moves the interaction source after the elevation, and the
                // content is cast to Function3.
                return androidx.compose.material3.FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor, (androidx.compose.material3.FloatingActionButtonElevation) this.elevation, this.interactionSource, (Function3) this.content, i2, defaultFlags2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The material3 variant. It takes the interaction source after the elevation, matching the
     * argument order of the call in the default branch.
     */
    public FloatingActionButtonContent(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor, androidx.compose.material3.FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function3 content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
