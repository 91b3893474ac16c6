/*
 * A Firebase Provider whose get casts target according to tmp and passes it to a static factory.
 * Each call to get repeats that call, and this class caches nothing.
 */
package lib.page.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider2 implements Provider {
    public final Object target;
    public final int tmp;
    public ComponentProvider2(Object target ,int tmp){
        this.target =target;
        this.tmp =tmp;
    }
    @Override
    public final Object get() {
        // tmp 0 needs target to be a String for ComponentDiscovery.a. Any other tmp needs a
        // FirebaseApp, or the cast throws ClassCastException.
        switch (tmp){
            case 0:
                return ComponentDiscovery.a((String)target);
            default:
                return FirebaseInstallations.e((FirebaseApp) target);
        }
    }
}
