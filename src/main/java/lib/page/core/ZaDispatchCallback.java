/*
 * Binds a handle, a count and two long values; on invoke it casts its argument to kd and passes
 * all five to a static za0 method.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;

// Forwards the callback argument to za0, the mode choosing the target method.
public final class ZaDispatchCallback implements fe1 {
    public final id handle;
    public final int count;
    public final long offset;
    public final long length;
    /**
     * 0 selects za0.b and every other value selects za0.a. offset and length are forwarded as
     * given, with no range check here.
     */
    public final int mode;

    public ZaDispatchCallback(id handle, int count, long offset, long length, int mode) {
        this.mode = mode;
        this.handle = handle;
        this.count = count;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                yads.za0.b(handle, count, offset, length, (kd) obj);
                break;
            default:
                yads.za0.a(handle, count, offset, length, (kd) obj);
                break;
        }
    }
}
