/*
 * Runs one of two HyBidLocationManager actions as a Runnable: the static a for kind 0, or
 * stopLocationUpdates on the manager for any other kind.
 */
package lib.page.core;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

public final class LocationRunnable implements Runnable {
    public final HyBidLocationManager manager;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HyBidLocationManager manager = this.manager;
                HyBidLocationManager.a(manager);
                break;
            }

            default:
                // Only this branch calls an instance method; kind 0 goes through the static helper
                // and passes the manager as its argument.
                manager.stopLocationUpdates();
                break;
        }
    }

    public LocationRunnable(HyBidLocationManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }
}
