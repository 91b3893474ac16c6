/*
 * Lets one ComponentFactory class serve as the factory for three Firebase registrars. The
 * constructor stores a registrar and a kind. create then passes that registrar and the component
 * container to the static helper of the registrar class that matches the kind.
 */
package lib.page.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentRegistrarFactory(ComponentRegistrar componentRegistrar, int kind) {
        this.kind = kind;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The stored registrar's class must match the kind: kind 0 needs a CrashlyticsRegistrar,
        // kind 1 a FirebaseInAppMessagingDisplayRegistrar, and any other kind a
        // FirebaseInAppMessagingRegistrar. A mismatch is not caught at construction and throws
        // ClassCastException only when create runs.
        switch (this.kind) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
            case 1:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.registrar, componentContainer);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.registrar, componentContainer);
        }
    }
}
