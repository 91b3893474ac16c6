/*
 * Click listener bound to one MediaAdView that forwards each click, with the clicked view, to one
 * of seven static MediaAdView methods chosen by mode at construction.
 */
package lib.page.core;

import android.view.View;

import com.kakao.adfit.ads.media.MediaAdView;

public final class MediaAdClickListener implements View.OnClickListener {
    public final MediaAdView adView;
    public final int mode;

    public MediaAdClickListener(MediaAdView mediaAdView, int i) {
        this.mode = i;
        this.adView = mediaAdView;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 5 each map to their own method, in the order e, a, b, f, g, h. Any other
        // mode, including 6 or a negative value, goes to c.
        switch (mode) {
            case 0:
                MediaAdView.e(adView, view);
                return;
            case 1:
                MediaAdView.a(adView, view);
                return;
            case 2:
                MediaAdView.b(adView, view);
                return;
            case 3:
                MediaAdView.f(adView, view);
                return;
            case 4:
                MediaAdView.g(adView, view);
                return;
            case 5:
                MediaAdView.h(adView, view);
                return;
            default:
                MediaAdView.c(adView, view);
                return;
        }
    }
}
