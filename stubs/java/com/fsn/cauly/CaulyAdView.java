/* Stand-in for the Cauly SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.fsn.cauly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Requests an ad when attached to a window and on resume, as the SDK's view does. */
public class CaulyAdView extends RelativeLayout {
    private CaulyAdInfo adInfo;
    private CaulyAdViewListener listener;
    private boolean paused;
    private boolean destroyed;

    public CaulyAdView(Context context) {
        super(context);
    }

    public CaulyAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdInfo(CaulyAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setAdViewListener(CaulyAdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        request();
    }

    private void request() {
        if (destroyed || paused) return;
        // Whether an ad fills is decided by StubAds.fills, not by a request to the Cauly ad
        // server, and a fill adds a local placeholder TextView instead of a served banner.
        final boolean fill = stubs.ads.StubAds.fills("cauly");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || paused || listener == null) return;
            if (adInfo == null || adInfo.getAppCode() == null || adInfo.getAppCode().isEmpty()) {
                listener.onFailedToReceiveAd(this, -100, "Invalid app code");
            } else if (!fill) {
                listener.onFailedToReceiveAd(this, 200, stubs.ads.StubAds.NO_FILL_MESSAGE);
            } else {
                removeAllViews();
                android.widget.TextView ad = stubs.ads.StubAds.placeholder(getContext(), "Cauly", "banner");
                ad.setOnClickListener(v -> {
                    if (listener != null) listener.onClickAd(this);
                });
                addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onReceiveAd(this, true);
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        request();
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
