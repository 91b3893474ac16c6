/*
 * A one-argument function bound to an l1 object; kind chooses which static handler receives that
 * object and the input value.
 */
package lib.page.core;

import com.inmobi.media.W;

import kotlin.jvm.functions.Function1;

public final class InMobiFilterHandler implements Function1 {
    public final int kind;
    public final com.inmobi.media.l1 target;

    public InMobiFilterHandler(com.inmobi.media.l1 owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 1 cast the input to W and send it to h1 and j1. Every other value casts it
        // to c6 and calls l1.a. An input of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.inmobi.media.h1.a(this.target, (W) value);
            case 1:
                return com.inmobi.media.j1.a(this.target, (W) value);
            default:
                return com.inmobi.media.l1.a(this.target, (com.inmobi.media.c6) value);
        }
    }
}
