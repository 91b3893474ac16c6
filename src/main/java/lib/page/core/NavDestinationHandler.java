/*
 * Turns a navigation controller into a one-argument function over destinations. The argument is
 * cast to NavDestination and passed with the controller to NavControllerImpl.n for kind 0, or to f
 * otherwise, and that method's result is returned.
 */
package lib.page.core;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationHandler implements Function1 {
    public final int kind;
    public final NavControllerImpl controller;

    public NavDestinationHandler(NavControllerImpl controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object param) {
        // A non-NavDestination argument throws ClassCastException, while null passes the cast
        // unchanged.
        switch (kind) {
            case 0:
                return NavControllerImpl.n(controller, (NavDestination)param);
            default:
                return NavControllerImpl.f(controller, (NavDestination)param);
        }
    }
}
