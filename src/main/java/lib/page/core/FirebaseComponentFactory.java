/*
 * Lets a Firebase component registration create its instance lazily from the ComponentContainer,
 * with one class covering four registrars. The index decides which static registrar helper builds
 * the object, and the qualified type is handed to that helper unchanged.
 */
package lib.page.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int registrarIndex;
    public final Qualified qualifiedType;

    public FirebaseComponentFactory(Qualified qualifiedType, int registrarIndex) {
        this.registrarIndex = registrarIndex;
        this.qualifiedType = qualifiedType;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Indexes 0 to 2 go to the heartbeat, messaging and performance helpers. Index 3 and every
        // other value, including negatives, fall to the remote config helper.
        switch (this.registrarIndex) {
            case 0:
                return DefaultHeartBeatController.c(this.qualifiedType, container);
            case 1:
                return FirebaseMessagingRegistrar.a(this.qualifiedType, container);
            case 2:
                return FirebasePerfRegistrar.b(this.qualifiedType, container);
            default:
                return RemoteConfigRegistrar.a(this.qualifiedType, container);
        }
    }
}
