/*
 * Binds a GoogleBaseNetworkAdapter and an ad type into a one-argument function that receives an
 * Activity. Invoking it hands all three to static method a or b of the adapter class and returns
 * that call's result.
 */
package lib.page.core;

import android.app.Activity;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.mediation.adapter.google.GoogleBaseNetworkAdapter;

import kotlin.jvm.functions.Function1;

/** Runs one of two adapter actions for the given activity, chosen by {@link #actionId}. */
public final class AdapterActivityFunction implements Function1 {

    /**
     * Only 0 selects a; every other value, such as 1 or -1, selects b.
     */
    public final int actionId;

    public final GoogleBaseNetworkAdapter adapter;

    public final Constants.AdType adType;

    public AdapterActivityFunction(final GoogleBaseNetworkAdapter adapter, final Constants.AdType adType, final int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.adType = adType;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.actionId) {
            case 0: {
                return GoogleBaseNetworkAdapter.a(this.adapter, this.adType, (Activity) p1);
            }
            default: {
                return GoogleBaseNetworkAdapter.b(this.adapter, this.adType, (Activity) p1);
            }
        }
    }
}
