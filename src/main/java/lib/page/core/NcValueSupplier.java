/*
 * Defers one of five static calls on a captured Nc instance until invoke runs, and returns that
 * call's result unchanged.
 */
package lib.page.core;

import com.inmobi.media.Nc;

import kotlin.jvm.functions.Function0;

public final class NcValueSupplier implements Function0 {
    public final int opcode;
    public final Nc target;

    public NcValueSupplier(Nc target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
 
    @Override
    public final Object invoke() {
        // Opcodes 0 to 3 map to c, e, b and a. Opcode 4 and any value outside 0 to 3 fall through
        // to d.
        switch (this.opcode) {
            case 0:
                return Nc.c(this.target);
            case 1:
                return Nc.e(this.target);
            case 2:
                return Nc.b(this.target);
            case 3:
                return Nc.a(this.target);
            default:
                return Nc.d(this.target);
        }
    }
}
