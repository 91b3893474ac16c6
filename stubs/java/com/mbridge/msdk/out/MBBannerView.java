/* Stand-in for the Mintegral SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private BannerSize size;
    private MBridgeIds ids;
    private BannerAdListener listener;
    private boolean released;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.size = size;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the plain load down the bid path with a fixed non-empty token, so it fails only on
     * missing ids or no fill; the Mintegral SDK fetches a real ad instead.
     */
    public void load() {
        loadFromBid("stand-in");
    }

    public void loadFromBid(String token) {
        released = false;
        final boolean fill = stubs.ads.StubAds.fills("mintegral");
        stubs.ads.StubAds.post(() -> {
            if (released || listener == null) return;
            if (ids == null || token == null || token.isEmpty() || !fill) {
                listener.onLoadFailed(ids, stubs.ads.StubAds.NO_FILL_MESSAGE);
                return;
            }
            stubs.ads.StubAds.fillContainer(this, "Mintegral", size != null && size.getHeight() >= 250 ? "MREC" : "banner");
            getChildAt(0).setOnClickListener(v -> {
                if (listener != null) listener.onClick(ids);
            });
            listener.onLoadSuccessed(ids);
            stubs.ads.StubAds.post(() -> {
                if (!released && listener != null) listener.onLogImpression(ids);
            });
        });
    }

    public void release() {
        released = true;
        removeAllViews();
    }
}
