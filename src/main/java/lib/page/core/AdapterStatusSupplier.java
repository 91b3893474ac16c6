/*
 * Wraps one of three static lookups on AdapterStatusRepository as a Kotlin Function0 bound to one
 * adapter. Kind 0 calls a, kind 1 calls b and any other kind calls c. Nothing is cached here, so
 * each invoke() runs the lookup again.
 */
package lib.page.core;

import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository;

import kotlin.jvm.functions.Function0;

public final class AdapterStatusSupplier implements Function0 {
    public final NetworkAdapter adapter;
    public final int kind;

    public AdapterStatusSupplier(final NetworkAdapter adapter, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdapterStatusRepository.a(adapter);
            case 1:
                return AdapterStatusRepository.b(adapter);
            default:
                return AdapterStatusRepository.c(adapter);
        }
    }
}
