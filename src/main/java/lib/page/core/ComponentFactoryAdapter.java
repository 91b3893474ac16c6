/*
 * Acts as one Firebase ComponentFactory whose create call is routed by mode to one of three static
 * builders. Each builder gets the two stored constructor values, cast to the types it needs, plus
 * the ComponentContainer. Mode 0 goes to ComponentMonitor, mode 1 to
 * FirebaseAppCheckPlayIntegrityRegistrar, and any other value to LibraryVersionComponent.
 */
package lib.page.core;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int mode;
    public final Object nameOrQualifier;
    /**
     * Despite its name, this holds a Component in mode 0 and a Qualified in mode 1; only the other
     * modes give it a VersionExtractor.
     */
    public final Object versionExtractor;

    /**
     * The caller must pair the mode with matching argument types, because a mismatch only shows up
     * as a ClassCastException when create runs.
     */
    public ComponentFactoryAdapter(int mode, Object first, Object second) {
        this.mode = mode;
        this.nameOrQualifier = first;
        this.versionExtractor = second;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.mode) {
            case 0:
                return ComponentMonitor.a((String) this.nameOrQualifier, (Component) this.versionExtractor, componentContainer);
            case 1:
                return FirebaseAppCheckPlayIntegrityRegistrar.a((Qualified) this.nameOrQualifier, (Qualified) this.versionExtractor, componentContainer);
            default:
                return LibraryVersionComponent.a((String) this.nameOrQualifier, (LibraryVersionComponent.VersionExtractor) this.versionExtractor, componentContainer);
        }
    }
}
