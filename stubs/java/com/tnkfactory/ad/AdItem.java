/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

import android.content.Context;

/** Shared load logic of the TNK stand-in items. */
public abstract class AdItem {
    protected final Context context;
    protected final String placementId;
    protected AdListener listener;
    private boolean loaded;

    protected AdItem(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    protected void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void load() {
        final boolean ready = AdConfiguration.getPublisherId() != null && !AdConfiguration.getPublisherId().isEmpty();
        final boolean fill = stubs.ads.StubAds.fills("tnk");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (!ready) listener.onError(this, AdError.NO_PUBLISHER);
            else if (!fill) listener.onError(this, AdError.NO_AD);
            else {
                loaded = true;
                onLoaded();
                listener.onLoad(this);
            }
        });
    }

    protected void onLoaded() {
    }
}
