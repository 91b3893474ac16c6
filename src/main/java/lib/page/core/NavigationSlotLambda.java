/*
 * Stores the arguments of a navigation item composable so the call can be replayed later as a
 * Compose Function2. invoke() passes the same eight stored values, then the composer and changed
 * value it receives, to NavigationBarKt.f for kind 0 or to NavigationRailKt.i for any other kind.
 * Both targets get identical argument lists, so the kind is the only thing that differs between
 * the two.
 */
package lib.page.core;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationSlotLambda implements Function2 {
    // 0 recomposes the navigation bar item, anything else the navigation rail item
    public final int kind;
    public final Function2 content;
    public final Function2 label;
    public final Function2 icon;
    public final Function2 fab;
    public final boolean alwaysShowLabel;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * Unlike the other fields, kind comes last in the parameter list. A misplaced int here would
     * change the composable that invoke() calls, not just a flag.
     */
    public NavigationSlotLambda(Function2 content, Function2 label, Function2 icon, Function2 fab, boolean alwaysShowLabel, Function0 onClick, Function0 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
        this.icon = icon;
        this.fab = fab;
        this.alwaysShowLabel = alwaysShowLabel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.kind) {
            case 0:
                // composer must be a Composer and changed an Integer, or the casts throw
                // ClassCastException.
                result = NavigationBarKt.f(this.content, this.label, this.icon, this.fab, this.alwaysShowLabel, this.onClick, this.onDismiss, this.changedFlags, (Composer) composer, (Integer) changed);
                break;
            default:
                result = NavigationRailKt.i(this.content, this.label, this.icon, this.fab, this.alwaysShowLabel, this.onClick, this.onDismiss, this.changedFlags, (Composer) composer, (Integer) changed);
                break;
        }
        return result;
    }
}
