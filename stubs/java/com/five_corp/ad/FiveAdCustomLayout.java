/* Stand-in for the LINE FIVE SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private final String slotId;
    private FiveAdLoadListener loadListener;
    private FiveAdCustomLayoutEventListener eventListener;

    public FiveAdCustomLayout(Context context, String slotId) {
        super(context);
        this.slotId = slotId;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setEventListener(FiveAdCustomLayoutEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void loadAdAsync() {
        final boolean ready = FiveAd.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("line");
        // Unlike the SDK, which requests a real ad, this stub fills the view with a StubAds
        // placeholder and posts onImpression right after onFiveAdLoad, whether or not the view is
        // ever shown.
        stubs.ads.StubAds.post(() -> {
            if (loadListener == null) return;
            if (!ready) loadListener.onFiveAdLoadError(this, FiveAdErrorCode.INVALID_STATE);
            else if (slotId == null || slotId.isEmpty()) loadListener.onFiveAdLoadError(this, FiveAdErrorCode.BAD_SLOT_ID);
            else if (!fill) loadListener.onFiveAdLoadError(this, FiveAdErrorCode.NO_CACHED_AD);
            else {
                stubs.ads.StubAds.fillContainer(this, "LINE", "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onClick(this);
                });
                loadListener.onFiveAdLoad(this);
                stubs.ads.StubAds.post(() -> {
                    if (eventListener != null) eventListener.onImpression(this);
                });
            }
        });
    }
}
