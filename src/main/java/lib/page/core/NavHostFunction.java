/*
 * Compose Function2 that captures a full set of NavHost arguments: the nav controller, graph,
 * modifier, alignment, four transition functions, size transform, and the changed and defaults
 * masks. When invoked with a Composer and an Integer of change flags, it replays them into one of
 * three NavHostKt functions. The type fixed at construction picks the target: 0 calls i, 1 calls
 * f, and any other value calls e. All three receive the same arguments in the same order.
 */
package lib.page.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostFunction implements Function2 {
    public final int type;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;
    /**
     * These masks are captured when the object is created. They are passed alongside the new
     * changedFlags from invoke and are never merged with them.
     */
    public final int changed;
    public final int defaults;

    /**
     * type is the last parameter even though it is the first field assigned. All other arguments
     * are stored without checks.
     */
    public NavHostFunction(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, int changed, int defaults, int type) {
        this.type = type;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.sizeTransform = sizeTransform;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The Composer cast runs before the switch, so a wrong first argument throws before any
        // branch is chosen. Each branch unboxes changedArg, so a null second argument throws
        // NullPointerException.
        switch (this.type) {
            case 0: {
                int changedFlags = (Integer)changedArg;
                return NavHostKt.i(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.changed, this.defaults, composer, changedFlags);
            }
            case 1: {
                int changedFlags = (Integer)changedArg;
                return NavHostKt.f(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                int changedFlags = (Integer)changedArg;
                return NavHostKt.e(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
