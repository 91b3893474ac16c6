/*
 * A one-argument function bound to an mh object. Both branches call an overload named a, and the
 * cast picks which one is used.
 */
package lib.page.core;

import com.inmobi.media.Zg;

import kotlin.jvm.functions.Function1;

public final class InMobiMhHandler implements Function1 {
    public final int kind;
    public final com.inmobi.media.mh target;

    public InMobiMhHandler(com.inmobi.media.mh owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts the input to hh. Every other value casts it to Zg, so the runtime type of
        // the input must match the chosen kind.
        switch (this.kind) {
            case 0:
                return com.inmobi.media.mh.a(this.target, (com.inmobi.media.hh) value);
            default:
                return com.inmobi.media.mh.a(this.target, (Zg) value);
        }
    }
}
