/*
 * Captures three placeables, each with an x and y position. When invoked with a
 * Placeable.PlacementScope, it forwards all nine values plus that scope to one of three static
 * functions and returns that function's result. Two constructors fill the same fields but take
 * their parameters in different orders, and only the second lets the caller choose the variant.
 */
package lib.page.core;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationPlacementLambda implements Function1 {
    // Selects which navigation component's placement routine is invoked.
    public final int variant;
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;
    public final Placeable thirdPlaceable;
    public final int thirdX;
    public final int thirdY;

    /**
     * Always sets variant 1 and takes each placeable immediately followed by its own x and y.
     */
    public NavigationPlacementLambda(Placeable firstPlaceable, int firstX, int firstY, Placeable secondPlaceable, int secondX, int secondY, Placeable thirdPlaceable, int thirdX, int thirdY) {
        this.variant = 1;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches pass arguments in the same order (first group, second group, third
        // group, then the scope); only the callee changes.
        switch (this.variant) {
            case 0:
                return NavigationBarKt.h(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, (Placeable.PlacementScope) obj);
            case 1:
                return NavigationItemKt.g(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, (Placeable.PlacementScope) obj);
            default:
                // Reached for variant 2 and any value other than 0 and 1, which only the second
                // constructor can produce, since the first fixes variant 1.
                return NavigationRailKt.f(this.firstPlaceable, this.firstX, this.firstY, this.secondPlaceable, this.secondX, this.secondY, this.thirdPlaceable, this.thirdX, this.thirdY, (Placeable.PlacementScope) obj);
        }
    }

    /**
     * Takes the first and second placeables before the first coordinates, and the third placeable
     * between the first and second coordinate pairs. For example, (a, b, 10, 20, c, 30, 40, 50,
     * 60, 0) pairs a with 10,20, b with 30,40 and c with 50,60 under variant 0.
     */
    public NavigationPlacementLambda(Placeable firstPlaceable, Placeable secondPlaceable, int firstX, int firstY, Placeable thirdPlaceable, int secondX, int secondY, int thirdX, int thirdY, int variant) {
        this.variant = variant;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.thirdPlaceable = thirdPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }
}
