/*
 * Callback that, when its single method fires, passes the stored target together with true to a
 * static method on another class.
 */
package lib.page.core;

import ads_mobile_sdk.az1;
import ads_mobile_sdk.dc1;
import ads_mobile_sdk.iz1;

public final class ReadyForwarder implements dc1 {
    public final iz1 target;

    public ReadyForwarder(iz1 target) {
        this.target = target;
    }

    @Override // ads_mobile_sdk.dc1
    public final void a() {
        az1.a(this.target, true);
    }
}
