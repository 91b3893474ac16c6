/*
 * When invoked, returns a value obtained from a stored dZzTA target, so one Function0 class can
 * stand for three different static lookups fixed at construction.
 */
package lib.page.core;

import com.kakao.adfit.ads.ba.dZzTA;

import kotlin.jvm.functions.Function0;

/** Supplies a value from the target, chosen by {@link #actionId}. */
public final class AdStateSupplier implements Function0 {

    /**
     * 0 selects f, 1 selects k, and any other value selects d; the result is returned unchanged.
     */
    public final int actionId;

    public final dZzTA target;

    public AdStateSupplier(final dZzTA target, final int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            default: {
                return dZzTA.d(this.target);
            }
            case 1: {
                return dZzTA.k(this.target);
            }
            case 0: {
                return dZzTA.f(this.target);
            }
        }
    }
}
