/*
 * Click listener that drives a NativeAdVideoView in one of three ways chosen by kind: switching
 * between two of its methods, handling an ad click, or handling a skip.
 */
package lib.page.core;

import android.view.View;

import com.mitetix.admixer.common.nativeads.NativeAdVideoView;

import java.util.Objects;

public final class NativeAdClickListener2 implements View.OnClickListener {
    public final int kind;
    public final NativeAdVideoView videoView;

    public NativeAdClickListener2(NativeAdVideoView nativeAdVideoView, int i) {
        this.kind = i;
        this.videoView = nativeAdVideoView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NativeAdVideoView nativeAdVideoView = this.videoView;
                // Kind 0 calls e() while h is true and d() otherwise; this listener does not
                // change h itself.
                if (nativeAdVideoView.h) {
                    nativeAdVideoView.e();
                } else {
                    nativeAdVideoView.d();
                }
                return;
            case 1:
                NativeAdVideoView clickedView = this.videoView;
                // The first entry of c_3.r is used; requireNonNull throws NullPointerException on
                // a null entry before anything is opened or reported.
                String str = (String) clickedView.c_3.r.get(0);
                Objects.requireNonNull(str);
                com.mitetix.admixer.common.core.g.a(null, str);
                // Flags f and u make each report fire once per view: a later click still calls g.a
                // but sends neither onClickedAd nor clickTracking again.
                if (!clickedView.f) {
                    clickedView.f = true;
                    clickedView.a(0, "onClickedAd", null);
                }
                if (!clickedView.u) {
                    clickedView.u = true;
                    clickedView.c("clickTracking", "");
                    return;
                }
                return;
            default:
                NativeAdVideoView skippedView = this.videoView;
                // Flag p limits the skip handling to the first click; later clicks do nothing.
                if (!skippedView.p) {
                    skippedView.p = true;
                    skippedView.f();
                    skippedView.c("skip", "");
                    skippedView.a(0, "onSkipped", null);
                    return;
                }
                return;
        }
    }
}
