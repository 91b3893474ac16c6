/*
 * Serves as a Firebase ComponentFactory. Its create call forwards the held object and the
 * container to one of five static Component helpers, picked by the type fixed at construction, and
 * returns the helper's result unchanged.
 */
package lib.page.core;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator implements ComponentFactory {
    public final int type;
    /**
     * Passed unchanged as the first argument of whichever helper runs; nothing here checks it for
     * null.
     */
    public final Object optional;

    public ComponentCreator(Object obj, int i) {
        this.type = i;
        this.optional = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return Component.c(this.optional, componentContainer);
            case 1:
                return Component.e(this.optional, componentContainer);
            case 2:
                return Component.d(this.optional, componentContainer);
            case 3:
                return Component.b(this.optional, componentContainer);
            // Type 4 lands here, as does any unlisted value, including negatives.
            default:
                return Component.a(this.optional, componentContainer);
        }
    }
}
