/*
 * Wraps one target object and a kind code so that a single Function0 can stand in for eleven
 * different zero-argument calls. invoke picks the call by kind, casts target to the class that
 * call expects, and returns that call's result.
 */
package lib.page.core;

import com.inmobi.media.U2;
import com.kakao.adfit.layout.dZzTA;
import com.kakao.adfit.ydaSSIx.xlwCmay;

import kotlin.jvm.functions.Function0;

public final class AdObjectSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 9 each have their own case, and any other value,
     * negative or above 9, falls to the default branch.
     */
    public final int kind;

    /**
     * Must be an instance of the class that the chosen kind casts to. A mismatch throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public AdObjectSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.inmobi.media.a2.e((com.inmobi.media.a2) this.target);
            case 1:
                return com.inmobi.media.bn.a((com.inmobi.media.bn) this.target);
            case 2:
                return dZzTA.c((dZzTA) this.target);
            case 3:
                return com.inmobi.media.db.a((com.inmobi.media.db) this.target);
            case 4:
                return com.fyber.fairbid.internal.e.a((com.fyber.fairbid.internal.e) this.target);
            case 5:
                return com.inmobi.media.hd.a((com.inmobi.media.hd) this.target);
            case 6:
                return com.inmobi.media.k3.b((U2) this.target);
            case 7:
                return com.inmobi.media.la.d((com.inmobi.media.la) this.target);
            case 8:
                return ((com.chartboost.sdk.impl.nd) this.target).b();
            case 9:
                return xlwCmay.a((xlwCmay) this.target);
            default:
                return com.inmobi.media.y2.a((com.inmobi.media.y2) this.target);
        }
    }
}
