/*
 * Provides a one-argument function whose behaviour is fixed by an id chosen at construction.
 * invoke() casts its single argument to the type that id's helper expects and returns the helper's
 * result as Object. Most helpers are navigation back-stack, destination, deep-link and NavHost
 * transition members; one is a text-paragraph member. The id is the only state, so two instances
 * with the same id behave alike. Ids without a case, including 1 to 5, fall through to the NavHost
 * default branch.
 */
package lib.page.core;

// The cases of SingleArgDispatcher that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.navigation.internal.NavGraphImpl;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import lib.weather.personalitytest.ui.MultipleChoiceViewModel;

import org.orbitmvi.orbit.syntax.IntentContext;

// Single-argument function whose body is selected by dispatchId.
public final class SingleArgDispatcherSdk implements Function1 {

    /**
     * Set once in the constructor. Ids 1 to 5, values above 28 and negatives all reach the default
     * branch.
     */
    public final int dispatchId;

    public SingleArgDispatcherSdk(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke(Object obj) {

        int dispatchId = this.dispatchId;
        // The argument type depends on the id. Ids 6, 7 and 17 take CreationExtras; 10, 18 and 19
        // take Context; 12 to 14 and 20 to 23 take NavDestination; 24 and above take
        // AnimatedContentTransitionScope. A mismatched argument throws ClassCastException here,
        // while a null one passes the cast unchanged.
        switch (dispatchId) {
            case 0:
                // Case 0 is the only branch outside navigation; it takes a ParagraphInfo.
                return MultiParagraphKt.a((ParagraphInfo) obj);
            case 6:
                return NavBackStackEntryImpl.a((CreationExtras) obj);
            case 7:
                return NavBackStackEntryProviderKt.a((CreationExtras) obj);
            case 8:
                return NavController.f((AnimBuilder) obj);
            case 9:
                return NavController.d((PopUpToBuilder) obj);
            case 10:
                return NavController.a((Context) obj);
            case 11:
                return NavControllerImpl.d((NavBackStackEntry) obj);
            case 12:
                return NavControllerImpl.j((NavDestination) obj);
            case 13:
                return NavControllerImpl.k((NavDestination) obj);
            case 14:
                return NavControllerImpl.m((NavDestination) obj);
            case 15:
                return NavControllerImpl.e((NavBackStackEntry) obj);
            case 16:
                return NavControllerImpl.l((NavOptionsBuilder) obj);
            case 17:
                return NavControllerViewModelKt.a((CreationExtras) obj);
            case 18:
                return NavDeepLinkBuilder.b((Context) obj);
            case 19:
                return NavDeepLinkBuilder.a((Context) obj);
            case 20:
                return ((NavDestination.Companion) null).a((NavDestination) obj);
            case 21:
                return ((NavGraph.Companion) null).a((NavDestination) obj);
            case 22:
                return NavGraphBuilder.a((NavDestination) obj);
            case 23:
                return NavGraphImpl.a((NavDestination) obj);
            case 24:
                // Ids 24 to 28 and the default all take the same argument type and differ only in
                // which NavHostKt member they call. An unexpected id given a transition scope
                // therefore raises no cast error and only yields a different result.
                return NavHostKt.t((AnimatedContentTransitionScope) obj);
            case 25:
                return NavHostKt.s((AnimatedContentTransitionScope) obj);
            case 26:
                return NavHostKt.q((AnimatedContentTransitionScope) obj);
            case 27:
                return NavHostKt.j((AnimatedContentTransitionScope) obj);
            case 28:
                return NavHostKt.y((AnimatedContentTransitionScope) obj);
            default:
                return NavHostKt.A((AnimatedContentTransitionScope) obj);
        }
    }
}
