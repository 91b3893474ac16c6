/*
 * Exposes one of nineteen static lj methods as a Kotlin Function0, each applied to the stored lj
 * target, so one class covers many no-argument actions on the same object.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

public final class InMobiCallable implements Function0 {
    public final com.inmobi.media.lj target;
    public final int kind;

    @Override
    public final Object invoke() {
        com.inmobi.media.lj target = this.target;
        // Kind 0 maps to a and 1 to b; kinds 2 to 9 run l through s in order, kinds 10 to 17 run c
        // through j in order, and any other value runs k. For example, kind 5 calls o and kind 12
        // calls e.
        switch (kind) {
            case 0:
                return com.inmobi.media.lj.a(target);

            case 1:
                return com.inmobi.media.lj.b(target);

            case 2:
                return com.inmobi.media.lj.l(target);

            case 3:
                return com.inmobi.media.lj.m(target);

            case 4:
                return com.inmobi.media.lj.n(target);

            case 5:
                return com.inmobi.media.lj.o(target);

            case 6:
                return com.inmobi.media.lj.p(target);

            case 7:
                return com.inmobi.media.lj.q(target);

            case 8:
                return com.inmobi.media.lj.r(target);

            case 9:
                return com.inmobi.media.lj.s(target);

            case 10:
                return com.inmobi.media.lj.c(target);

            case 11:
                return com.inmobi.media.lj.d(target);

            case 12:
                return com.inmobi.media.lj.e(target);

            case 13:
                return com.inmobi.media.lj.f(target);

            case 14:
                return com.inmobi.media.lj.g(target);

            case 15:
                return com.inmobi.media.lj.h(target);

            case 16:
                return com.inmobi.media.lj.i(target);

            case 17:
                return com.inmobi.media.lj.j(target);

            default:
                return com.inmobi.media.lj.k(target);
        }
    }

    /**
     * The kind a caller passes fixes which method runs, so this numbering has to stay in step with
     * every place the class is constructed.
     */
    public InMobiCallable(com.inmobi.media.lj target, int i) {
        this.kind = i;
        this.target = target;
    }
}
