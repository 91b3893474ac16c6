/*
 * Bundles an ad request, the banner view and a preload object into one callback object that
 * implements four listener interfaces of the request type. Each callback is forwarded to a static
 * BannerAdView method together with all three captured values.
 */
package lib.page.core;

import com.kakao.adfit.ZaKEH.dARW;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.kakao.adfit.ads.ba.xlwCmay;

public final class BannerAdCallbacks implements dARW.PA, dARW.ydaSSIx, dARW.dZzTA, dARW.ngshz {
    public final int kind;
    public final dARW adRequest;
    public final BannerAdView view;
    public final xlwCmay aonPreload;

    public BannerAdCallbacks(dARW adRequest, BannerAdView bannerAdView, xlwCmay preload, int kind) {
        this.kind = kind;
        this.adRequest = adRequest;
        this.view = bannerAdView;
        this.aonPreload = preload;
    }

    /**
     * The no-argument callback ignores kind and always forwards to BannerAdView.a.
     */
    @Override
    public void ZaKEH() {
        BannerAdView.a(this.adRequest, this.view, this.aonPreload);
    }

    @Override
    public void ZaKEH(String str) {
        // The string callback's target depends on kind: 0 goes to b, 1 to d and anything else to
        // c, with the string passed on as the last argument.
        switch (this.kind) {
            case 0:
                BannerAdView.b(this.adRequest, this.view, this.aonPreload, str);
                return;
            case 1:
                BannerAdView.d(this.adRequest, this.view, this.aonPreload, str);
                return;
            default:
                BannerAdView.c(this.adRequest, this.view, this.aonPreload, str);
                return;
        }
    }
}
