/*
 * Adapts a function of one Boolean into a call on one of six static routines of hrI, picked by the
 * mode fixed at construction. The routine receives the stored target and the unboxed value, and
 * its result is returned unchanged.
 */
package lib.page.core;

import com.kakao.adfit.layout.hrI;

import kotlin.jvm.functions.Function1;

public final class BooleanSetterFunction implements Function1 {
    public final int mode;
    public final hrI target;

    public BooleanSetterFunction(hrI target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The unboxing cast throws NullPointerException for null and ClassCastException for any
        // non-Boolean argument.
        boolean booleanValue = (Boolean) obj;
        switch (this.mode) {
            case 0:
                return hrI.f(this.target, booleanValue);
            case 1:
                return hrI.e(this.target, booleanValue);
            case 2:
                return hrI.c(this.target, booleanValue);
            case 3:
                return hrI.b(this.target, booleanValue);
            case 4:
                return hrI.a(this.target, booleanValue);
            // Any mode outside 0 to 4, including negative values, reaches hrI.d.
            default:
                return hrI.d(this.target, booleanValue);
        }
    }
}
