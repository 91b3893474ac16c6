/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private final BannerItem item;

    public BannerAdView(Context context, String placementId) {
        super(context);
        item = new BannerItem(context, placementId);
    }

    public void setListener(AdListener listener) {
        item.setListener(listener);
    }

    public void load() {
        item.load();
    }

    public boolean isLoaded() {
        return item.isLoaded();
    }

    private final class BannerItem extends AdItem {
        BannerItem(Context context, String placementId) {
            super(context, placementId);
        }

        @Override
        protected void onLoaded() {
            stubs.ads.StubAds.fillContainer(BannerAdView.this, "TNK", "banner");
            getChildAt(0).setOnClickListener(v -> {
                if (listener != null) listener.onClick(this);
            });
            stubs.ads.StubAds.post(() -> {
                if (listener != null) listener.onShow(this);
            });
        }
    }
}
