/*
 * Runnable that forwards one banner callback to a BannerAdmob2 when run. Type 0 calls onLoaded, 1
 * calls reportImpression, and any other value calls reportClick. Because the type is fixed at
 * construction, each instance always triggers the same callback.
 */
package lib.page.core;

import lib.page.core.ad.banner.BannerAdmob2;

public final class BannerRunnable implements Runnable {

    public final int type;
    public final BannerAdmob2 banner;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.banner.onLoaded();
                break;
            case 1:
                this.banner.reportImpression();
                break;
            default:
                this.banner.reportClick();
                break;
        }
    }

    public BannerRunnable(BannerAdmob2 bannerAdmob, int type) {
        this.type = type;
        this.banner = bannerAdmob;
    }
}
