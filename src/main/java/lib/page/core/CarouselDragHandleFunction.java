/*
 * Adapts two Compose callbacks to the three-argument Kotlin function type by keeping an owner and
 * two extra values captured at construction and supplying them next to the three runtime
 * arguments. Kind 0 forwards a path, size and layout direction to CarouselItemScopeImpl.a, with
 * the owner as that scope and the captured shape and density. Any other kind forwards a measure
 * scope, measurable and constraints to DragHandleKt.f, with the owner as drag handle sizes.
 * Because the owner and both captured fields are typed Object, their casts in invoke must match
 * the kind passed in, or ClassCastException is thrown when the function runs.
 */
package lib.page.core;

import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class CarouselDragHandleFunction implements Function3 {
    public final int kind;
    public final Object owner;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * Arguments come in the order owner, kind, then the two captured values. For kind 0 these must
     * be a CarouselItemScopeImpl, Shape and Density; otherwise they must be DragHandleSizes, State
     * and MutableState.
     */
    public CarouselDragHandleFunction(Object owner, int kind, Object firstArgument, Object secondArgument) {
        this.kind = kind;
        this.owner = owner;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                Path path = (Path) first;
                Size size = (Size) second;
                LayoutDirection layoutDirection = (LayoutDirection) third;
                // The three runtime arguments go last, after the owner and the two captured
                // values.
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) this.owner, (Shape) this.firstArgument, (Density) this.secondArgument, path, size, layoutDirection);
            }
            default: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                State state = (State) this.firstArgument;
                MutableState mutableState = (MutableState) this.secondArgument;
                // The captured state and mutable state are passed ahead of the runtime scope,
                // measurable and constraints.
                return DragHandleKt.f((DragHandleSizes) this.owner, state, mutableState, measureScope, measurable, constraints);
            }
        }
    }
}
