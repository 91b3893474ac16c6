/*
 * Runnable that reports one event on a banner when run. Variant 0 reports a click, and any other
 * variant reports an impression. The variant is fixed at construction, so each instance always
 * reports the same event.
 */
package lib.page.core;

import lib.page.core.ad.banner.BannerAdmob_N;

public final class BannerAdmobRunnable implements Runnable {
    public final int variant;
    public final BannerAdmob_N banner;

    public BannerAdmobRunnable(BannerAdmob_N banner, int variant) {
        this.variant = variant;
        this.banner = banner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.banner.reportClick();
                return;
            default:
                this.banner.reportImpression();
                return;
        }
    }
}
