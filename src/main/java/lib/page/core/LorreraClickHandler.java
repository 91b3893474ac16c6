package lib.page.core;

import android.view.View;

import com.lorrera.sdk.LorreraNativeAdView;

/**
 * Types 0 to 7 each map to a different static handler on LorreraNativeAdView, and any other value
 * falls to j. Only the case labels matter, not their order in the switch.
 */
public final class LorreraClickHandler implements View.OnClickListener {
    public final int type;
    public final LorreraNativeAdView adView;

    public LorreraClickHandler(LorreraNativeAdView lorreraNativeAdView, int i) {
        this.type = i;
        this.adView = lorreraNativeAdView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                LorreraNativeAdView.b(this.adView, view);
                return;
            case 2:
                LorreraNativeAdView.i(this.adView, view);
                return;
            case 3:
                LorreraNativeAdView.d(this.adView, view);
                return;
            case 4:
                LorreraNativeAdView.c(this.adView, view);
                return;
            case 5:
                LorreraNativeAdView.h(this.adView, view);
                return;
            case 6:
                LorreraNativeAdView.a(this.adView, view);
                return;
            case 7:
                LorreraNativeAdView.g(this.adView, view);
                return;
            default:
                LorreraNativeAdView.j(this.adView, view);
                return;
            case 0:
                LorreraNativeAdView.e(this.adView, view);
                return;
        }
    }
}
