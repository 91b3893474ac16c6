/*
 * Runnable that forwards an ad event from an AdmobInterstitial to that interstitial's dialog,
 * logging it first through CLog. The interstitial, the keyset and the kind are fixed when the task
 * is built.
 */
package lib.page.core;

import lib.page.core.ad.dialog.interstitial.AdmobInterstitial;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;

/**
 * Kind 0 reports an impression and every other kind reports a click; both pass the same keyset to the
 * dialog.
 */
public final class AdInteractionTask implements Runnable {
    /**
     * Only 0 is matched; any other value, negative ones included, takes the click path.
     */
    public final int kind;
    public final FirebaseOpenAdConfig.KeysetModel keysetModel;
    public final AdmobInterstitial interstitial;

    public AdInteractionTask(AdmobInterstitial admobInterstitial, FirebaseOpenAdConfig.KeysetModel keysetModel, int kind) {
        this.kind = kind;
        this.interstitial = admobInterstitial;
        this.keysetModel = keysetModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CLog.d("Ad recorded an impression.");
                // The dialog field is read when the task runs, not when it is built, so it must be
                // set by then or this throws NullPointerException.
                this.interstitial.dialog.onShowFromAdModule(this.keysetModel);
                return;
            default:
                CLog.d("Ad was clicked.");
                this.interstitial.dialog.onClick(this.keysetModel);
                return;
        }
    }
}
