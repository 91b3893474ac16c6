/*
 * Function1 that looks up a string key against a captured Bundle of navigation arguments, using
 * either NavDeepLink.h or NavDestinationImpl.a depending on the mode.
 */
package lib.page.core;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class NavArgsFunction implements Function1 {
    public final int mode;
    public final Bundle args;

    public NavArgsFunction(int i, Bundle bundle) {
        this.mode = i;
        this.args = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input is cast to String, so a non-String key throws. Mode 0 goes to NavDeepLink.h
        // and any other mode goes to NavDestinationImpl.a, both receiving the Bundle first.
        switch (this.mode) {
            case 0:
                return NavDeepLink.h(this.args, (String) obj);
            default:
                return NavDestinationImpl.a(this.args, (String) obj);
        }
    }
}
