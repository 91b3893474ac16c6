/*
 * No-argument callback that passes a captured DrawerState and CoroutineScope to
 * NavigationDrawerKt.r or NavigationDrawerKt.v, so a drawer call can run later with the scope
 * captured at creation.
 */
package lib.page.core;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerStateFunction implements Function0 {
    // Selects which drawer call invoke() forwards to
    public final int kind;
    public final DrawerState drawerState;
    public final CoroutineScope scope;

    public DrawerStateFunction(DrawerState drawerState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.drawerState = drawerState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 uses r and every other value uses v; the helper's result is returned unchanged.
        switch (this.kind) {
            case 0:
                return NavigationDrawerKt.r(this.drawerState, this.scope);
            default:
                return NavigationDrawerKt.v(this.drawerState, this.scope);
        }
    }
}
