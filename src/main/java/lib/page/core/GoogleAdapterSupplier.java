/*
 * Wraps a GoogleBaseNetworkAdapter as a Kotlin Function0 that returns the static b of the adapter
 * when kind is 0 and the static a for any other kind.
 */
package lib.page.core;

import com.fyber.fairbid.sdk.mediation.adapter.google.GoogleBaseNetworkAdapter;

import kotlin.jvm.functions.Function0;

public final class GoogleAdapterSupplier implements Function0 {
    public final GoogleBaseNetworkAdapter adapter;
    public final int kind;

    @Override
    public final Object invoke() {
        // The field is read once into a local, so both branches pass the same reference.
        GoogleBaseNetworkAdapter googleBaseNetworkAdapter = adapter;
        switch (kind) {
            case 0:
                return GoogleBaseNetworkAdapter.b(googleBaseNetworkAdapter);

            default:
                return GoogleBaseNetworkAdapter.a(googleBaseNetworkAdapter);
        }
    }

    /**
     * kind is not validated, and every value other than 0 behaves like the a branch.
     */
    public GoogleAdapterSupplier(GoogleBaseNetworkAdapter googleBaseNetworkAdapter, int i) {
        this.kind = i;
        this.adapter = googleBaseNetworkAdapter;
    }
}
