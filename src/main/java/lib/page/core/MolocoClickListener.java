/*
 * Click listener that passes each clicked view, along with a captured Moloco native ad, to one of
 * that ad class's two static handlers.
 */
package lib.page.core;

import android.view.View;

import com.google.ads.mediation.moloco.MolocoNativeAd;

public final class MolocoClickListener implements View.OnClickListener {
    public final int mode;
    public final MolocoNativeAd ad;

    public MolocoClickListener(MolocoNativeAd molocoNativeAd, int mode) {
        this.mode = mode;
        this.ad = molocoNativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls c; every other value, including 1 and negatives, calls a, passing the same
        // ad and the view.
        switch (this.mode) {
            case 0:
                MolocoNativeAd.c(this.ad, view);
                return;
            default:
                MolocoNativeAd.a(this.ad, view);
                return;
        }
    }
}
