/*
 * Callback that passes its argument, cast to kd, with the stored source and target to za0.a when
 * type is 0, or to za0.b otherwise.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;
import yads.pk1;

public final class KdCallbackInvoker implements fe1 {
    public final int type;
    public final id source;
    public final pk1 target;

    public KdCallbackInvoker(id source, pk1 target, int i) {
        this.type = i;
        this.source = source;
        this.target = target;
    }

    @Override // yads.fe1
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                yads.za0.a(this.source, this.target, (kd) obj);
                return;
            default:
                yads.za0.b(this.source, this.target, (kd) obj);
                return;
        }
    }
}
