/*
 * Runnable that calls one of three static methods on a banner view, passing the view captured at
 * construction. Variant 0 calls d, variant 1 calls c, and any other value, negatives included,
 * calls e.
 */
package lib.page.core;

import com.lorrera.sdk.LorreraBannerView;

public final class BannerRunnable2 implements Runnable {
    public final int variant;
    public final LorreraBannerView bannerView;

    public BannerRunnable2(LorreraBannerView bannerView, int variant) {
        this.variant = variant;
        this.bannerView = bannerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                LorreraBannerView.d(this.bannerView);
                return;
            case 1:
                LorreraBannerView.c(this.bannerView);
                return;
            default:
                LorreraBannerView.e(this.bannerView);
                return;
        }
    }
}
