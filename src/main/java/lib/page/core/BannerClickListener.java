/*
 * Each instance captures a banner view and a variant number at construction, and neither can
 * change afterwards, so the handler a listener reaches is fixed when it is created.
 */
package lib.page.core;

import android.view.View;

import com.lorrera.sdk.LorreraFrameBannerView;

/**
 * Forwards each click, with the view, to a static LorreraFrameBannerView method chosen by variant.
 */
public final class BannerClickListener implements View.OnClickListener {
    // Selects which banner view handler receives the click.
    public final int variant;
    public final LorreraFrameBannerView bannerView;

    public BannerClickListener(LorreraFrameBannerView bannerView, int variant) {
        this.variant = variant;
        this.bannerView = bannerView;
    }

    @Override
    public final void onClick(View v) {
        // Variants 0 to 7 each reach their own handler. Any other value, such as 8 or a negative
        // number, falls through to the default and reaches a. Every handler gets the same captured
        // banner view plus the clicked view v.
        switch (variant) {
            case 0:
                LorreraFrameBannerView.e(bannerView, v);
                return;
            case 1:
                LorreraFrameBannerView.f(bannerView, v);
                return;
            case 2:
                LorreraFrameBannerView.i(bannerView, v);
                return;
            case 3:
                LorreraFrameBannerView.g(bannerView, v);
                return;
            case 4:
                LorreraFrameBannerView.d(bannerView, v);
                return;
            case 5:
                LorreraFrameBannerView.c(bannerView, v);
                return;
            case 6:
                LorreraFrameBannerView.b(bannerView, v);
                return;
            case 7:
                LorreraFrameBannerView.j(bannerView, v);
                return;
            default:
                LorreraFrameBannerView.a(bannerView, v);
                return;
        }
    }
}
