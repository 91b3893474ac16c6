/* Stand-in for the zMaticoo SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.maticoo.sdk.ad.banner;

import android.content.Context;
import android.view.View;

import com.maticoo.sdk.core.MaticooAds;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public class BannerAd {
    private final Context context;
    private final BannerAdOptions options;
    private BannerAdListener listener;
    private View view;

    public BannerAd(Context context, BannerAdOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaticooIds ids = new MaticooIds(options.getPlacementId());
        final boolean ready = MaticooAds.isInit();
        final boolean fill = stubs.ads.StubAds.fills("zmaticoo");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (!ready) listener.onBannerAdFailed(ids, new ComponentError(2, "SDK not initialized"));
            else if (!fill) listener.onBannerAdFailed(ids, new ComponentError(3, stubs.ads.StubAds.NO_FILL_MESSAGE));
            else {
                view = stubs.ads.StubAds.placeholder(context, "zMaticoo", "banner");
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onBannerAdClicked(ids);
                });
                listener.onBannerAdReady(ids, view);
                stubs.ads.StubAds.post(() -> {
                    if (listener != null) listener.onBannerAdShow(ids);
                });
            }
        });
    }

    public void destroy() {
        stubs.ads.StubAds.detach(view);
        view = null;
        listener = null;
    }
}
