/*
 * Implements d.b to receive an Activity and hand it, together with the stored n config and k SDK,
 * to one of two static q methods.
 */
package lib.page.core;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class MaxDebuggerActivityCallback implements com.applovin.impl.d.b {
    public final int kind;
    public final com.applovin.impl.n config;
    public final com.applovin.impl.sdk.k sdk;

    public MaxDebuggerActivityCallback(com.applovin.impl.n config, com.applovin.impl.sdk.k sdk, int kind) {
        this.kind = kind;
        this.config = config;
        this.sdk = sdk;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        // The Activity is cast to the ad unit detail screen for kind 0 and to the waterfalls list
        // screen otherwise, so a mismatched activity throws ClassCastException.
        switch (this.kind) {
            case 0:
                com.applovin.impl.q.b(this.config, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                break;
            default:
                com.applovin.impl.q.d(this.config, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                break;
        }
    }
}
