/*
 * Adapts a vc2 source into an fe1 callback. Each invocation casts its argument to cd2 and passes
 * the source and that value to one of nine zm0 static functions. The type fixed at construction
 * chooses which function runs.
 */
package lib.page.core;

import yads.cd2;
import yads.fe1;
import yads.vc2;

public final class EventDispatchHandler implements fe1 {
    public final int type;
    public final vc2 source;

    public EventDispatchHandler(vc2 source, int i) {
        this.type = i;
        this.source = source;
    }

    @Override // yads.fe1
    public final void invoke(Object obj) {
        // Types 0 to 7 select a to h in order, and 8 or any other value, including a negative one,
        // selects i. In every branch, an argument that is not a cd2 throws ClassCastException.
        switch (this.type) {
            case 0:
                yads.zm0.a(this.source, (cd2) obj);
                return;
            case 1:
                yads.zm0.b(this.source, (cd2) obj);
                return;
            case 2:
                yads.zm0.c(this.source, (cd2) obj);
                return;
            case 3:
                yads.zm0.d(this.source, (cd2) obj);
                return;
            case 4:
                yads.zm0.e(this.source, (cd2) obj);
                return;
            case 5:
                yads.zm0.f(this.source, (cd2) obj);
                return;
            case 6:
                yads.zm0.g(this.source, (cd2) obj);
                return;
            case 7:
                yads.zm0.h(this.source, (cd2) obj);
                return;
            default:
                yads.zm0.i(this.source, (cd2) obj);
                return;
        }
    }
}
