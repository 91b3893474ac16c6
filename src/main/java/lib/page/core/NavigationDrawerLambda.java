/*
 * Binds a drawer predictive-back state and a boolean into a one-argument function over a
 * GraphicsLayerScope. All three values go to NavigationDrawerKt.F for kind 0, or to
 * NavigationDrawerKt.G for any other kind.
 */
package lib.page.core;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class NavigationDrawerLambda implements Function1 {
    /** Selects which call invoke makes. */
    public final int kind;
    public final DrawerPredictiveBackState state;
    /**
     * Fixed at construction and passed as the second argument to whichever helper runs.
     */
    public final boolean flag;

    public NavigationDrawerLambda(DrawerPredictiveBackState drawerPredictiveBackState, boolean flag, int kind) {
        this.kind = kind;
        this.state = drawerPredictiveBackState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return NavigationDrawerKt.F(this.state, this.flag, (GraphicsLayerScope) p0);
            default:
                return NavigationDrawerKt.G(this.state, this.flag, (GraphicsLayerScope) p0);
        }
    }
}
