/*
 * Adapts the hl1 callback to the stored listener: each a(qn, c53) call is forwarded as
 * listener.a(data, qn, c53), with the captured data object placed first.
 */
package lib.page.core;

import yads.c53;
import yads.hl1;

public final class EventForwarder3 implements hl1 {
    public final yads.wx listener;
    public final Object data;

    public EventForwarder3(yads.wx wxVar, Object obj) {
        this.listener = wxVar;
        this.data = obj;
    }

    @Override // yads.hl1
    public final void a(yads.qn qnVar, c53 c53Var) {
        this.listener.a(this.data, qnVar, c53Var);
    }
}
