/*
 * Composition callback that passes two captured Function2 slots, a float size and a captured
 * change mask, followed by the incoming Composer and int, to BottomNavigationKt.e for kind 0 or
 * NavigationRailKt.e otherwise. Both helpers take the arguments in the same order.
 */
package lib.page.core;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NavigationBarContent2 implements Function2 {
    // 0 forwards to the bottom navigation, anything else to the navigation rail
    public final int kind;
    public final Function2 primaryContent;
    public final Function2 secondaryContent;
    public final float size;
    public final int changed;

    /**
     * Parameter order differs from field order: the fourth parameter is the changed mask and the
     * fifth the kind.
     */
    public NavigationBarContent2(Function2 function2, Function2 function22, float f, int i, int i2) {
        this.kind = i2;
        this.primaryContent = function2;
        this.secondaryContent = function22;
        this.size = f;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is unboxed before the branch, so a null or non-Integer value fails
        // for both kinds.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BottomNavigationKt.e(this.primaryContent, this.secondaryContent, this.size, this.changed, (Composer) obj, intValue);
            default:
                return NavigationRailKt.e(this.primaryContent, this.secondaryContent, this.size, this.changed, (Composer) obj, intValue);
        }
    }
}
