/*
 * Callback of type fe1 that, when invoked with a kd value, forwards the captured id receiver and
 * fa0 argument plus that value to a static za0 method picked by variant: 0 goes to d, 1 to b, 2 to
 * a, and anything else to c.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;

public final class KdEventHandler implements fe1 {
    public final yads.fa0 $this_var;
    public final int variant;
    public final id $this_withValidation;

    public KdEventHandler(id receiver, yads.fa0 argument, int i) {
        this.variant = i;
        this.$this_withValidation = receiver;
        this.$this_var = argument;
    }

    /**
     * An argument that is not a kd throws ClassCastException before any za0 method runs; null
     * passes the cast unchanged.
     */
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                id receiver = this.$this_withValidation;
                yads.fa0 argument = this.$this_var;
                yads.za0.d(receiver, argument, (kd) obj);
                return;
            case 1:
                id receiver2 = this.$this_withValidation;
                yads.fa0 argument2 = this.$this_var;
                yads.za0.b(receiver2, argument2, (kd) obj);
                return;
            case 2:
                id receiver3 = this.$this_withValidation;
                yads.fa0 argument3 = this.$this_var;
                yads.za0.a(receiver3, argument3, (kd) obj);
                return;
            default:
                id receiver4 = this.$this_withValidation;
                yads.fa0 argument4 = this.$this_var;
                yads.za0.c(receiver4, argument4, (kd) obj);
                return;
        }
    }
}
