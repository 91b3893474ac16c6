/*
 * Captures the colors, selection flag, content and change flags of one navigation item transition
 * so it can be drawn later as a function of a Composer and an Integer. invoke forwards them to
 * BottomNavigationKt.d or NavigationRailKt.a depending on variant.
 */
package lib.page.core;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarContent implements Function2 {
    // 0 renders the bottom navigation transition, anything else the navigation rail one.
    public final int variant;
    public final long activeColor;
    public final long inactiveColor;
    public final boolean selected;
    public final Function3 content;
    /**
     * Passed to the target as captured, with no flag adjustment.
     */
    public final int changed;

    public NavigationBarContent(long activeColor, long inactiveColor, boolean selected, Function3 content, int changed,
            int variant) {
        this.variant = variant;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                // p1 must be a Composer and p2 an Integer. Both branches take the same arguments
                // in the same order, so only variant decides the target.
                return BottomNavigationKt.d(this.activeColor, this.inactiveColor, this.selected, this.content, this.changed, (Composer) p1, (Integer) p2);
            default:
                return NavigationRailKt.a(this.activeColor, this.inactiveColor, this.selected, this.content, this.changed, (Composer) p1, (Integer) p2);
        }
    }
}
