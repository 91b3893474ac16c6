/*
 * Defers a native ad callback so it can run later as a Runnable. The constructor captures the ad,
 * its keyset model and a kind code, and run() hands the model to the ad's listener, picking the
 * show or click callback by that code.
 */
package lib.page.core;

import lib.page.core.ad.dialog.nativefull.NativeAdmobFull;
import lib.page.core.util.FirebaseOpenAdConfig;

public final class AdActionRunnable implements Runnable {
    // 0 reports the ad as shown, anything else reports a click
    public final int kind;
    public final NativeAdmobFull ad;
    public final FirebaseOpenAdConfig.KeysetModel model;

    public AdActionRunnable(NativeAdmobFull ad, FirebaseOpenAdConfig.KeysetModel model, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.model = model;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The listener field is read when run() executes, not at construction, so whatever
                // listener the ad holds at that moment gets the call.
                this.ad.listener.onShowFromAdModule(this.model);
                return;
            default:
                this.ad.listener.onClick(this.model);
                return;
        }
    }
}
