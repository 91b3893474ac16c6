/*
 * Supplies a value on demand through g33.get(). Kinds 0 to 2 treat source as a Class and call one
 * of three static kd0 methods with it and lookupKey. Any other kind treats source as a kd0
 * instance and calls its a method.
 */
package lib.page.core;

import yads.g33;
import yads.kd0;

public final class ReflectiveValueSupplier implements g33 {
    public final yads.t20 lookupKey;
    public final int kind;
    public final Object source;

    public ReflectiveValueSupplier(Object source, yads.t20 lookupKey, int kind) {
        this.kind = kind;
        this.source = source;
        this.lookupKey = lookupKey;
    }

    @Override // yads.g33
    public final Object get() {
        // The runtime type of source must match the kind: a Class for 0 to 2, a kd0 otherwise, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return kd0.c((Class) this.source, this.lookupKey);
            case 1:
                return kd0.b((Class) this.source, this.lookupKey);
            case 2:
                return kd0.a((Class) this.source, this.lookupKey);
            default:
                return ((kd0) this.source).a(this.lookupKey);
        }
    }
}
