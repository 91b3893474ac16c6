/*
 * Click listener that passes the clicked view and a bound native ad to a static method on the ad
 * class. Variant 0 calls b, and any other variant calls a. The variant is fixed at construction.
 */
package lib.page.core;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int variant;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int variant) {
        this.variant = variant;
        this.nativeAd = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NativeAd.b(this.nativeAd, view);
                return;
            default:
                NativeAd.a(this.nativeAd, view);
                return;
        }
    }
}
