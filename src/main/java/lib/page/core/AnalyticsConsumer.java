/*
 * Adapts a Wk and an Activity to the ae consumer interface. Each consumed value is cast to hc and
 * passed, with the stored Activity, to one of two Wk methods chosen by kind.
 */
package lib.page.core;

import android.app.Activity;

import io.appmetrica.analytics.impl.Wk;
import io.appmetrica.analytics.impl.ae;
import io.appmetrica.analytics.impl.hc;

public final class AnalyticsConsumer implements ae {
    public final Wk analytics;
    public final Activity activity;

    /**
     * Selects the target method: 0 calls Wk.a, and every other value, including negatives, calls
     * Wk.b.
     */
    public final int kind;

    public AnalyticsConsumer(Wk wk, Activity activity, int i) {
        this.kind = i;
        this.analytics = wk;
        this.activity = activity;
    }

    @Override // io.appmetrica.analytics.impl.ae
    public final void consume(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when obj is not an hc, while a null obj
                // passes the cast unchanged.
                this.analytics.a(this.activity, (hc) obj);
                break;
            default:
                this.analytics.b(this.activity, (hc) obj);
                break;
        }
    }
}
