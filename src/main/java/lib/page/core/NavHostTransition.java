/*
 * Function1 over AnimatedContentTransitionScope. It forwards the scope, together with the stored
 * ComposeNavigator, the two transition functions and the MutableState, to one of two static
 * NavHostKt helpers. This lets one class serve as two different transition lambdas, told apart
 * only by the index.
 */
package lib.page.core;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

public final class NavHostTransition implements Function1 {
    public final int index;
    public final ComposeNavigator navigator;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final MutableState visibleState;

    public NavHostTransition(ComposeNavigator composeNavigator, Function1 function1, Function1 function12, MutableState mutableState, int i) {
        this.index = i;
        this.navigator = composeNavigator;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // The argument is cast before the switch, so a value that is not a scope throws
        // ClassCastException on either path.
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
        ComposeNavigator composeNavigator = this.navigator;
        // Index 0 calls C, and any other value calls b, with the same five arguments in the same
        // order.
        switch (i) {
            case 0:
                return NavHostKt.C(composeNavigator, this.enterTransition, this.exitTransition, this.visibleState, animatedContentTransitionScope);
            default:
                return NavHostKt.b(composeNavigator, this.enterTransition, this.exitTransition, this.visibleState, animatedContentTransitionScope);
        }
    }
}
