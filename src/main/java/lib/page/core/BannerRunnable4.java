/*
 * Defers one of two static BannerView calls, BannerView.a or BannerView.c, each given the stored
 * view and string, so the call can be posted or run later as a Runnable.
 */
package lib.page.core;

import com.fyber.fairbid.ads.banner.BannerView;

public final class BannerRunnable4 implements Runnable {
    // Selects which banner call run() performs
    public final int kind;
    public final BannerView bannerView;
    public final String argument;

    public BannerRunnable4(BannerView bannerView, String str, int i) {
        this.kind = i;
        this.bannerView = bannerView;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls a; every other value, not just 1, calls c.
        switch (this.kind) {
            case 0:
                BannerView.a(this.bannerView, this.argument);
                break;
            default:
                BannerView.c(this.bannerView, this.argument);
                break;
        }
    }
}
