/*
 * Captures the arguments of one of two composable calls so it can be drawn later as a function of
 * a Composer and an Integer. Each of the two constructors fixes variant and stores its arguments
 * in a shared set of fields whose types depend on the variant. invoke casts them back and forwards
 * them to BasicTooltipKt.b or IconButtonKt.e. The fields are final and only these constructors set
 * them, so the casts in invoke match what was stored.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipOrIconButtonContent implements Function2 {
    // 0 renders a tooltip popup, anything else an icon button.
    public final int variant;
    /**
     * Holds a Modifier in variant 1 and a PopupPositionProvider in variant 0. The other Object
     * fields likewise pair the shape with the tooltip state, the colors with the coroutine scope,
     * and the interaction source with the anchor bounds MutableState.
     */
    public final Object modifierOrPositionProvider;
    public final Function0 onClick;
    /**
     * Means enabled for the icon button and isPersistent for the tooltip.
     */
    public final boolean enabledOrPersistent;
    public final Object shapeOrState;
    public final Object colorsOrScope;
    public final Object interactionSourceOrAnchorBounds;
    public final Function2 content;
    public final int changed;

    public TooltipOrIconButtonContent(Modifier modifier, Function0 onClick, boolean enabled, Shape shape,
            IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed) {
        variant = 1;
        this.modifierOrPositionProvider = modifier;
        this.onClick = onClick;
        this.enabledOrPersistent = enabled;
        this.shapeOrState = shape;
        this.colorsOrScope = colors;
        this.interactionSourceOrAnchorBounds = interactionSource;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return BasicTooltipKt.b((PopupPositionProvider) this.modifierOrPositionProvider, (TooltipState) this.shapeOrState, this.onClick, (CoroutineScope) this.colorsOrScope, this.enabledOrPersistent, (MutableState) this.interactionSourceOrAnchorBounds, this.content, this.changed, (Composer) p1, (Integer) p2);
            default:
                return IconButtonKt.e((Modifier) this.modifierOrPositionProvider, this.onClick, this.enabledOrPersistent, (Shape) this.shapeOrState, (IconButtonColors) this.colorsOrScope, (MutableInteractionSource) this.interactionSourceOrAnchorBounds, this.content, this.changed, (Composer) p1, (Integer) p2);
        }
    }

    /**
     * The parameter order follows BasicTooltipKt.b rather than the field order: state is stored in
     * shapeOrState and scope in colorsOrScope.
     */
    public TooltipOrIconButtonContent(PopupPositionProvider positionProvider, TooltipState state, Function0 onClick,
            CoroutineScope scope, boolean isPersistent, MutableState anchorBounds, Function2 content, int changed) {
        variant = 0;
        this.modifierOrPositionProvider = positionProvider;
        this.shapeOrState = state;
        this.onClick = onClick;
        this.colorsOrScope = scope;
        this.enabledOrPersistent = isPersistent;
        this.interactionSourceOrAnchorBounds = anchorBounds;
        this.content = content;
        this.changed = changed;
    }
}
