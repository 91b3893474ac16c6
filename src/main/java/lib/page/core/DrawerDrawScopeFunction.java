/*
 * Function1 that receives a DrawScope and draws through one of two drawer helpers: the material
 * DrawerKt.b for kind 0 and the material3 NavigationDrawerKt.h for every other kind. Both helpers
 * get the same long value and Function0 callback captured at construction, and the helper's result
 * is returned.
 */
package lib.page.core;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawerDrawScopeFunction implements Function1 {
    public final int kind;
    public final long value;

    public final Function0 callback;

    public DrawerDrawScopeFunction(long value, Function0 callback, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        // The cast happens before the switch, so an argument that is not a DrawScope fails for
        // every kind.
        DrawScope drawScope = (DrawScope) argument;
        switch (kind) {
            case 0: {
                return DrawerKt.b(this.value, this.callback, drawScope);
            }
            default: {
                return NavigationDrawerKt.h(this.value, this.callback, drawScope);
            }
        }
    }
}
