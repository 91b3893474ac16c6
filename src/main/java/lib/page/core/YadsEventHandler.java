/*
 * Implements the one-argument fe1 callback by casting its argument to kd and passing it, together
 * with the stored id and tc2 values, to za0. Type 0 calls za0.b and any other value calls za0.a; a
 * non-kd argument throws ClassCastException.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;
import yads.tc2;
import yads.za0;

public final class YadsEventHandler implements fe1 {

    public final int type;
    public final id source;
    public final tc2 target;

    public YadsEventHandler(id source, tc2 target, int i) {
        this.type = i;
        this.source = source;
        this.target = target;
    }

    @Override // yads.fe1
    public final void invoke(Object obj) {
        kd state = (kd) obj;
        switch (this.type) {
            case 0:
                za0.b(this.source, this.target, state);
                return;
            default:
                za0.a(this.source, this.target, state);
                return;
        }
    }
}
