/*
 * Packs the arguments of one of three Compose calls into final fields and forwards them when the
 * two-argument function is invoked: kind 0 calls IconButtonKt.q, kind 1 ScaffoldKt.b, and kind 2
 * SliderKt.d. Each constructor sets kind itself, so callers choose the target by the constructor
 * they use. For kinds 0 and 2, invoke receives a Composer and a boxed Integer; for kind 1 it
 * receives a SubcomposeMeasureScope and Constraints. The casts in invoke must mirror the
 * constructor that filled each field, or a ClassCastException follows.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldKt$ScaffoldLayout$contentPadding$1$1;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shared holder for three composable calls; the fields are reused with different types per kind. */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Holds a BorderStroke for kind 0, a Function2 for kind 1 and a Function3 for kind 2.
     */
    public final Object border;
    /**
     * Holds IconButtonColors for kind 0, the Scaffold content-padding object for kind 1 and a
     * Function3 for kind 2.
     */
    public final Object colors;
    /**
     * Holds a Function2 for kinds 0 and 1 and a Function3 for kind 2.
     */
    public final Function content;
    public final boolean enabled;
    public final int flags;
    /**
     * Holds a MutableInteractionSource for kinds 0 and 2 but a Function3 for kind 1.
     */
    public final Object interactionSource;
    /**
     * Set only by the constructors, so it is always 0, 1 or 2.
     */
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 and 2 and a Function2 for kind 1.
     */
    public final Object modifier;
    /**
     * Holds a Shape for kind 0, WindowInsets for kind 1 and the second MutableInteractionSource
     * for kind 2.
     */
    public final Object shape;
    /**
     * Holds a Function0 for kind 0, a Function2 for kind 1 and a RangeSliderState for kind 2.
     */
    public final Object state;

    /**
     * Builds the kind-0 instance; its parameters line up in order with the leading arguments of
     * IconButtonKt.q.
     */
    public ComposeLambdaWrapper(Function0 state, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, int flags) {
        this.kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj is cast to the Composer and obj2 is unboxed to int, so a null obj2 throws on
                // intValue().
                return IconButtonKt.q((Function0) this.state, (Modifier) this.modifier, this.enabled, (Shape) this.shape, (IconButtonColors) this.colors, (BorderStroke) this.border, (MutableInteractionSource) this.interactionSource, (Function2) this.content, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                // Fields go to ScaffoldKt.b in a different order from their names: content first,
                // then state and modifier, then flags and enabled.
                return ScaffoldKt.b((Function2) this.content, (Function2) this.state, (Function2) this.modifier, this.flags, this.enabled, (WindowInsets) this.shape, (ScaffoldKt$ScaffoldLayout$contentPadding$1$1) this.colors, (Function2) this.border, (Function3) this.interactionSource, subcomposeMeasureScope, constraints);
            default:
                // The default branch serves kind 2. Here shape carries the second interaction
                // source, passed right after interactionSource.
                return SliderKt.d((Modifier) this.modifier, (RangeSliderState) this.state, this.enabled, (MutableInteractionSource) this.interactionSource, (MutableInteractionSource) this.shape, (Function3) this.colors, (Function3) this.border, (Function3) this.content, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Builds the kind-1 instance. Unlike the other constructors, its parameters arrive content
     * first.
     */
    public ComposeLambdaWrapper(Function2 content, Function2 state, Function2 modifier, int flags, boolean enabled, WindowInsets shape, ScaffoldKt$ScaffoldLayout$contentPadding$1$1 colors, Function2 border, Function3 interactionSource) {
        this.kind = 1;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
    }

    /**
     * Builds the kind-2 instance whose fields feed SliderKt.d.
     */
    public ComposeLambdaWrapper(Modifier modifier, RangeSliderState state, boolean enabled, MutableInteractionSource interactionSource, MutableInteractionSource shape, Function3 colors, Function3 border, Function3 content, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.content = content;
        this.flags = flags;
    }
}
