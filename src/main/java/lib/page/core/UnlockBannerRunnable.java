/*
 * Defers one call on a stored UnlockBannerAdmob until this Runnable runs: type 0 calls onLoaded,
 * type 1 calls reportClick, and any other value calls reportImpression.
 */
package lib.page.core;

import lib.page.core.ad.banner.UnlockBannerAdmob;

public final class UnlockBannerRunnable implements Runnable {
    public final int type;
    public final UnlockBannerAdmob banner;

    /**
     * The banner is stored as given and used on every run call, so one instance can be run more
     * than once.
     */
    public UnlockBannerRunnable(UnlockBannerAdmob unlockBannerAdmob, int type) {
        this.type = type;
        this.banner = unlockBannerAdmob;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnlockBannerAdmob unlockBannerAdmob = this.banner;
        switch (this.type) {
            case 0:
                unlockBannerAdmob.onLoaded();
                return;
            case 1:
                unlockBannerAdmob.reportClick();
                return;
            default:
                unlockBannerAdmob.reportImpression();
                return;
        }
    }
}
