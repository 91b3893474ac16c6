/* Stand-in for the AdPie SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public interface AdListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdClicked();
    }

    private String slotId;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setScaleUp(boolean scaleUp) {
    }

    public void setAutoBgColor(boolean autoBgColor) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Error 100: SDK not initialized or no slot id; 101: no fill. */
    public void load() {
        destroyed = false;
        final boolean ready = AdPieSDK.getInstance().isInitialized() && slotId != null && !slotId.isEmpty();
        final boolean fill = stubs.ads.StubAds.fills("adpie");
        stubs.ads.StubAds.post(() -> {
            if (destroyed || listener == null) return;
            if (!ready) listener.onAdFailedToLoad(100);
            else if (!fill) listener.onAdFailedToLoad(101);
            else {
                stubs.ads.StubAds.fillContainer(this, "AdPie", "banner");
                getChildAt(0).setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked();
                });
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
