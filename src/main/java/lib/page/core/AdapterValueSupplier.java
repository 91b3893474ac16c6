/*
 * Exposes a value from a Gc instance as a Function0: kind 0 returns Gc.b of the stored instance
 * and any other kind returns Gc.a, unchanged.
 */
package lib.page.core;

import com.inmobi.media.Gc;

import kotlin.jvm.functions.Function0;

public final class AdapterValueSupplier implements Function0 {
    public final int kind;
    public final Gc adapter;

    public AdapterValueSupplier(Gc adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Gc.b(this.adapter);
            default:
                return Gc.a(this.adapter);
        }
    }
}
