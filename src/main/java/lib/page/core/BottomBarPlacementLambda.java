/*
 * Captures a progress value, two placeables with their x and y positions, and an offset. When
 * invoked with a Placeable.PlacementScope, it passes all eight values plus that scope to one of
 * two static functions and returns that function's result unchanged; nothing is computed here.
 */
package lib.page.core;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class BottomBarPlacementLambda implements Function1 {
    // 0 places a bottom navigation item, anything else a navigation rail item.
    public final int variant;
    /**
     * Passed first in both branches; this class only stores it and never reads or changes it.
     */
    public final float progress;
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    public final int offset;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;

    public BottomBarPlacementLambda(float progress, Placeable firstPlaceable, int firstX, int firstY, int offset, Placeable secondPlaceable, int secondX, int secondY, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.offset = offset;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero variant, negative ones included, takes the second branch. The argument must
        // be a PlacementScope, or the cast throws ClassCastException.
        if (this.variant == 0) {
            return BottomNavigationKt.f(this.progress, this.firstPlaceable, this.firstX, this.firstY, this.offset, this.secondPlaceable, this.secondX, this.secondY, (Placeable.PlacementScope) obj);
        }
        return NavigationRailKt.g(this.progress, this.firstPlaceable, this.firstX, this.firstY, this.offset, this.secondPlaceable, this.secondX, this.secondY, (Placeable.PlacementScope) obj);
    }
}
