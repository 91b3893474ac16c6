/* Stand-in for the Mezzo MAN SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mmc.man.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

public class AdManView extends RelativeLayout {
    private AdData data;
    private AdListener listener;
    private boolean destroyed;

    public AdManView(Context context) {
        super(context);
    }

    public AdManView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(AdData data, AdListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /** Answers on the given handler: success with the placeholder, or a fail code ("no fill"). */
    public void request(Handler handler) {
        destroyed = false;
        final boolean fill = stubs.ads.StubAds.fills("man");
        Runnable answer = () -> {
            if (destroyed || listener == null) return;
            String zone = data != null ? data.getSection() : null;
            if (data == null || data.getMedia() == null || data.getMedia().isEmpty()) {
                listener.onAdErrorCode(this, "man", "-100", "", zone);
            } else if (!fill) {
                listener.onAdFailCode(this, "man", "-2", "", zone);
            } else {
                removeAllViews();
                android.widget.TextView ad = stubs.ads.StubAds.placeholder(getContext(), "MAN", data.getHeight() >= 250 ? "interstitial" : "banner");
                ad.setOnClickListener(v -> {
                    if (listener != null) listener.onAdEvent(this, "man", "adclick", "", zone);
                });
                addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onAdSuccessCode(this, "man", "0", "200", zone);
            }
        };
        if (handler != null) handler.post(answer);
        else stubs.ads.StubAds.post(answer);
    }

    /** Puts this banner into the given container. */
    public void addBannerView(android.view.ViewGroup container) {
        container.addView(this);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        destroyed = true;
        removeAllViews();
    }
}
