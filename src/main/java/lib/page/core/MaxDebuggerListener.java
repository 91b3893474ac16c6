/*
 * Callback that receives an Activity and forwards it, together with the stored source, item and
 * sdk objects, to p.c or p.b depending on type.
 */
package lib.page.core;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class MaxDebuggerListener implements com.applovin.impl.d.b {
    public final int type;
    public final com.applovin.impl.n source;
    public final com.applovin.impl.j2 item;
    public final com.applovin.impl.sdk.k sdk;

    public MaxDebuggerListener(com.applovin.impl.n source, com.applovin.impl.j2 item, com.applovin.impl.sdk.k sdk, int i) {
        this.type = i;
        this.source = source;
        this.item = item;
        this.sdk = sdk;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        // Type 0 expects a MaxDebuggerAdUnitDetailActivity and any other type expects a
        // MaxDebuggerWaterfallSegmentsActivity; the cast throws ClassCastException if the other
        // activity arrives, so the type must match the screen the listener is attached to.
        switch (this.type) {
            case 0:
                com.applovin.impl.p.c(this.source, this.item, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.p.b(this.source, this.item, this.sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
