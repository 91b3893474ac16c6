/*
 * Callback that stores three objects and, when invoked with a kd result, passes them and the
 * result to za0.a for kind 0 or za0.b for any other kind.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;

public final class ResultCallbackWrapper implements fe1 {
    public final int kind;
    public final id target;
    public final yads.iv0 source;
    public final yads.ka0 data;

    public ResultCallbackWrapper(id target, yads.iv0 source, yads.ka0 data, int i) {
        this.kind = i;
        this.target = target;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to kd in both branches, so any other type fails with
                // ClassCastException before anything is forwarded.
                kd result = (kd) obj;
                yads.za0.a(this.target, this.source, this.data, result);
                return;
            default:
                kd otherResult = (kd) obj;
                yads.za0.b(this.target, this.source, this.data, otherResult);
                return;
        }
    }
}
