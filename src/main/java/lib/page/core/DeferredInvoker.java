/*
 * Wraps a deferred call as a Function0 so a library can run it later, capturing two objects, a
 * boolean and a selector. invoke casts the objects according to the selector and returns the
 * result of one of four static targets. Two convenience constructors fix the selector at 1 and 3
 * and store their arguments in the fields invoke reads.
 */
package lib.page.core;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Kl;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.xmlpull.v1.XmlPullParser;

public final class DeferredInvoker implements Function0 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * General constructor. The caller must choose a selector whose casts in invoke fit the given
     * objects, or invoke throws a ClassCastException.
     */
    public DeferredInvoker(Object first, Object second, boolean flag, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return InMobiBanner.a((InMobiBanner) this.first, (PublisherCallbacks) this.second, this.flag);
            case 1:
                return Kl.a((XmlPullParser) this.first, this.flag, (Kl) this.second);
            case 2:
                return NavController.NavControllerNavigatorState.b((NavController.NavControllerNavigatorState) this.first, (NavBackStackEntry) this.second, this.flag);
            // Selectors other than 0, 1 and 2 reach the drawer call, which takes the flag first.
            default:
                return NavigationDrawerKt.a(this.flag, (DrawerState) this.first, (CoroutineScope) this.second);
        }
    }

    public DeferredInvoker(XmlPullParser parser, boolean flag, Kl kl) {
        this.classId = 1;
        this.first = parser;
        this.flag = flag;
        this.second = kl;
    }

    public DeferredInvoker(boolean flag, DrawerState drawerState, CoroutineScope coroutineScope) {
        this.classId = 3;
        this.flag = flag;
        this.first = drawerState;
        this.second = coroutineScope;
    }
}
