/*
 * A callback that keeps a target and an index and forwards each received value, cast to kd, to one
 * of three za0 functions chosen by kind.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;

public final class KdResultConsumer implements fe1 {
    public final int kind;
    public final id target;
    public final int index;

    public KdResultConsumer(id target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object value) {
        // 0 calls a, 1 calls c, and every other value calls b, each with the same three arguments.
        switch (kind) {
            case 0:
                yads.za0.a(target, index, (kd) value);
                break;
            case 1:
                yads.za0.c(target, index, (kd) value);
                break;
            default:
                yads.za0.b(target, index, (kd) value);
                break;
        }
    }
}
