/*
 * Defers one AppLovin ad-view event until run: the listener, ad and view captured at construction
 * are handed to one of three static t2 methods selected by the kind code.
 */
package lib.page.core;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventRunnable(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 0 calls h, kind 1 calls z, and every other value calls j; all three receive the
        // same three arguments in the same order.
        switch (kind) {
            case 0:
                com.applovin.impl.t2.h(listener, ad, view);
                break;
            case 1:
                com.applovin.impl.t2.z(listener, ad, view);
                break;
            default:
                com.applovin.impl.t2.j(listener, ad, view);
                break;
        }
    }
}
