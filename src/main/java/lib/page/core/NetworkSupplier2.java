/*
 * Defers a call to AbstractNetwork's static d when kind is 0, or e for any other kind, on the
 * stored value until get is called, acting as a Guava Supplier.
 */
package lib.page.core;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier2 implements Supplier {
    public final Object value;
    public final int kind;

    @Override
    public final Object get() {
        // Each get repeats the call, since nothing is cached.
        Object result;
        switch (kind) {
            case 0:
                result = AbstractNetwork.d(value);
                break;

            default:
                result = AbstractNetwork.e(value);
        }

        return result;
    }

    public NetworkSupplier2(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
