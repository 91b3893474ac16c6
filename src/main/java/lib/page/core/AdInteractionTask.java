package lib.page.core;

import lib.page.core.ad.dialog.interstitial.AdmobInterstitial;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;

/**
 * Id 0 reports an impression and every other id reports a click; both pass the same keyset to the
 * dialog.
 */
public final class AdInteractionTask implements Runnable {
    public final int $id;
    public final FirebaseOpenAdConfig.KeysetModel KeysetModel;
    public final AdmobInterstitial interstitial;

    public AdInteractionTask(AdmobInterstitial admobInterstitial, FirebaseOpenAdConfig.KeysetModel KeysetModel, int id) {
        this.$id = id;
        this.interstitial = admobInterstitial;
        this.KeysetModel = KeysetModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // interstitial.dialog is read when the task runs rather than when it is built, so the
        // dialog must exist by then.
        switch (this.$id) {
            case 0:
                CLog.d("Ad recorded an impression.");
                this.interstitial.dialog.onShowFromAdModule(this.KeysetModel);
                return;
            default:
                CLog.d("Ad was clicked.");
                this.interstitial.dialog.onClick(this.KeysetModel);
                return;
        }
    }
}
