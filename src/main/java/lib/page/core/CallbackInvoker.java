/*
 * Adapts a stored target and string into a one-argument callback: invoke casts its argument to kd
 * and passes all three to za0.b or za0.a, depending on kind.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;

public final class CallbackInvoker implements fe1 {
    // Selects which callback invoke() forwards to
    public final int kind;
    public final id target;
    public final String argument;

    public CallbackInvoker(id idVar, String str, int i) {
        this.kind = i;
        this.target = idVar;
        this.argument = str;
    }

    @Override // yads.fe1
    public final void invoke(Object obj) {
        // Kind 0 selects b and any other kind selects a; an argument that is not a kd fails the
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                yads.za0.b(this.target, this.argument, (kd) obj);
                break;
            default:
                yads.za0.a(this.target, this.argument, (kd) obj);
                break;
        }
    }
}
