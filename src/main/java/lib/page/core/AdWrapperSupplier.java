/*
 * Function0 that returns the result of a static gi method on the stored wrapper: kind 0 calls c
 * and any other kind calls b.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

public final class AdWrapperSupplier implements Function0 {
    public final int kind;
    public final com.inmobi.media.gi adWrapper;

    public AdWrapperSupplier(int kind, com.inmobi.media.gi adWrapper) {
        this.kind = kind;
        this.adWrapper = adWrapper;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.inmobi.media.gi.c(adWrapper);
            default:
                return com.inmobi.media.gi.b(adWrapper);
        }
    }
}
