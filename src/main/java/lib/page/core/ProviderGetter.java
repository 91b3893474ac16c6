/*
 * Provider that computes its value from a captured yd0 source on every get call, using rm0.b for
 * selector 0 and rm0.a for any other selector. This class caches nothing between calls.
 */
package lib.page.core;

import yads.g33;

public final class ProviderGetter implements g33 {
    public final int selector;
    public final yads.yd0 source;

    public ProviderGetter(yads.yd0 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return yads.rm0.b(this.source);
            default:
                return yads.rm0.a(this.source);
        }
    }
}
