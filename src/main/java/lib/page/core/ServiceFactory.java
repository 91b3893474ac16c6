/*
 * Produces values for the g33 get() call: selector 0 builds a new gd0 on each call, and any other
 * selector returns whatever sd0.a() yields.
 */
package lib.page.core;

import yads.g33;
import yads.gd0;

public final class ServiceFactory implements g33 {
    public final int selector;

    public ServiceFactory(int i2) {
        this.selector = i2;
    }

    @Override // yads.g33
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new gd0();
            default:
                return yads.sd0.a();
        }
    }
}
