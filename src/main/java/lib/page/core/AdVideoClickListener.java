/*
 * Click listener over an ad video view whose selector, fixed at construction, picks one of two
 * behaviours. Selector 0 passes the view's d and the first entry of f.r to g.a, and calls
 * c_3.a(1005, 0, null) when that returns true. It then sends the clickTracking event through g,
 * unless flag v is already set. Any other selector calls e() when j is true and c() otherwise.
 */
package lib.page.core;

import android.view.View;

import com.mitetix.admixer.common.core.AXAdVideoView;

import java.util.Objects;

public final class AdVideoClickListener implements View.OnClickListener {
    public final int selector;
    public final AXAdVideoView videoView;

    public AdVideoClickListener(AXAdVideoView videoView, int selector) {
        this.selector = selector;
        this.videoView = videoView;
    }

    @Override
    public void onClick(View view) {
        switch (this.selector) {
            case 0:
                AXAdVideoView adVideo = this.videoView;
                // The first entry of f.r must be present, because requireNonNull throws
                // NullPointerException on null before any tracking runs.
                String str = (String) adVideo.f.r.get(0);
                Objects.requireNonNull(str);
                if (com.mitetix.admixer.common.core.g.a(adVideo.d, str)) {
                    adVideo.c_3.a(1005, 0, null);
                }
                // Click tracking is reported only once.
                if (!adVideo.v) {
                    // v is set before g runs, so a second click arriving while g is still running
                    // already sees the flag and skips the report.
                    adVideo.v = true;
                    adVideo.g("clickTracking", "");
                    return;
                }
                return;
            default:
                AXAdVideoView adVideo2 = this.videoView;
                if (adVideo2.j) {
                    adVideo2.e();
                    return;
                } else {
                    adVideo2.c();
                    return;
                }
        }
    }
}
