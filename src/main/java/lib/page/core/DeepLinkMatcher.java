/*
 * One-argument function that binds a NavDeepLink. When given a String, it hands the link and the
 * string to a static NavDestinationImpl helper: mode 0 picks d and any other mode picks c.
 */
package lib.page.core;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class DeepLinkMatcher implements Function1
{
    public final NavDeepLink link;
    public final int mode;
    
    public DeepLinkMatcher(final NavDeepLink link, final int mode) {
        this.mode = mode;
        this.link = link;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                // The argument must be a String or null; any other type fails the cast with
                // ClassCastException.
                final String s = (String)o;
                final NavDeepLink link = this.link;
                return NavDestinationImpl.c(link, s);
            }
            case 0: {
                final String s2 = (String)o;
                final NavDeepLink link2 = this.link;
                return NavDestinationImpl.d(link2, s2);
            }
        }
    }
}
