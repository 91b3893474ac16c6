/*
 * Placement callback shared by a Material 3 navigation bar layout and a navigation rail layout. It
 * captures fifteen values at construction: four Placeables, five offsets, four indices, a flag and
 * the MeasureScope. When it is invoked with the layout's PlacementScope, it forwards all of them
 * unchanged to NavigationBarKt.d for mode 0 or to NavigationRailKt.c otherwise, and returns what
 * that call returns.
 */
package lib.page.core;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationPlacementFunction implements Function1 {
    /**
     * Fields are named by position only; their meaning is set by the helpers they are forwarded
     * to.
     */
    public final Placeable firstPlaceable;
    public final float firstOffset;
    public final int firstIndex;
    public final boolean flag;
    public final Placeable secondPlaceable;
    public final float secondOffset;
    public final float thirdOffset;
    public final float fourthOffset;
    public final float fifthOffset;
    public final int secondIndex;
    public final int thirdIndex;
    public final int fourthIndex;
    public final Placeable thirdPlaceable;
    public final Placeable fourthPlaceable;
    public final MeasureScope scope;

    public final int mode;

    /**
     * Arguments are positional: both helper calls use the constructor order, not the field
     * declaration order, so any added or moved parameter must be changed in the constructor and in
     * both calls together.
     */
    public NavigationPlacementFunction(Placeable firstPlaceable, boolean flag, float firstOffset, Placeable secondPlaceable, int firstIndex, float secondOffset, float thirdOffset, Placeable thirdPlaceable, int secondIndex, float fourthOffset, Placeable fourthPlaceable, int thirdIndex, float fifthOffset, int fourthIndex, MeasureScope scope, int mode) {
        this.mode = mode;
        this.firstPlaceable = firstPlaceable;
        this.flag = flag;
        this.firstOffset = firstOffset;
        this.secondPlaceable = secondPlaceable;
        this.firstIndex = firstIndex;
        this.secondOffset = secondOffset;
        this.thirdOffset = thirdOffset;
        this.thirdPlaceable = thirdPlaceable;
        this.secondIndex = secondIndex;
        this.fourthOffset = fourthOffset;
        this.fourthPlaceable = fourthPlaceable;
        this.thirdIndex = thirdIndex;
        this.fifthOffset = fifthOffset;
        this.fourthIndex = fourthIndex;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a Placeable.PlacementScope, which Compose supplies when it runs a
        // layout's placement block; any other type makes the cast throw.
        return switch (this.mode) {
            case 0 -> NavigationBarKt.d(
                this.firstPlaceable,
                this.flag,
                this.firstOffset,
                this.secondPlaceable,
                this.firstIndex,
                this.secondOffset,
                this.thirdOffset,
                this.thirdPlaceable,
                this.secondIndex,
                this.fourthOffset,
                this.fourthPlaceable,
                this.thirdIndex,
                this.fifthOffset,
                this.fourthIndex,
                this.scope,
                (Placeable.PlacementScope) receiver
            );
            // The argument list is identical to the bar branch; only the target helper differs.
            default -> NavigationRailKt.c(
                this.firstPlaceable,
                this.flag,
                this.firstOffset,
                this.secondPlaceable,
                this.firstIndex,
                this.secondOffset,
                this.thirdOffset,
                this.thirdPlaceable,
                this.secondIndex,
                this.fourthOffset,
                this.fourthPlaceable,
                this.thirdIndex,
                this.fifthOffset,
                this.fourthIndex,
                this.scope,
                (Placeable.PlacementScope) receiver
            );
        };
    }
}
