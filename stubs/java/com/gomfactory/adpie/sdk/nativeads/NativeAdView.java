/* Stand-in for the AdPie SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.gomfactory.adpie.sdk.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private android.widget.ImageView iconImageView;
    private boolean resourceLoaded;
    private boolean destroyed;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public android.widget.ImageView getIconImageView() {
        return iconImageView;
    }

    public void setIconImageView(android.widget.ImageView view) {
        iconImageView = view;
    }

    public boolean isResourceLoaded() {
        return resourceLoaded && !destroyed;
    }

    public void setResourceLoaded(boolean loaded) {
        resourceLoaded = loaded;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
