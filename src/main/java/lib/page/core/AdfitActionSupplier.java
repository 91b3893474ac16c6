/*
 * Exposes one of five static dZzTA operations as a Kotlin Function0 whose invoke returns that
 * operation's result; each operation is applied to the stored dZzTA and xlwCmay pair.
 */
package lib.page.core;

import com.kakao.adfit.ads.ba.dZzTA;
import com.kakao.adfit.ads.ba.xlwCmay;

import kotlin.jvm.functions.Function0;

public final class AdfitActionSupplier implements Function0 {
    public final dZzTA first;
    public final xlwCmay second;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return dZzTA.e(first, second);

            case 1:
                return dZzTA.b(first, second);

            case 2:
                return dZzTA.j(first, second);

            case 3:
                return dZzTA.h(first, second);

            // Kinds 0 to 3 pick e, b, j and h; every other value, negatives included, falls
            // through to i.
            default:
                return dZzTA.i(first, second);
        }
    }

    public AdfitActionSupplier(dZzTA first, xlwCmay second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }
}
