/* Stand-in for the LINE FIVE SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.five_corp.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public class FiveAdNative implements FiveAdInterface {
    public interface LoadImageCallback {
        void onImageLoad(Bitmap bitmap);
    }

    private final Context context;
    private final String slotId;
    private FiveAdLoadListener loadListener;
    private FiveAdNativeEventListener eventListener;
    private boolean loaded;

    public FiveAdNative(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setEventListener(FiveAdNativeEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void loadAdAsync() {
        final boolean ready = FiveAd.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("line");
        stubs.ads.StubAds.post(() -> {
            if (loadListener == null) return;
            if (!ready) loadListener.onFiveAdLoadError(this, FiveAdErrorCode.INVALID_STATE);
            else if (!fill) loadListener.onFiveAdLoadError(this, FiveAdErrorCode.NO_CACHED_AD);
            else {
                loaded = true;
                loadListener.onFiveAdLoad(this);
            }
        });
    }

    public View getAdMainView() {
        return stubs.ads.StubAds.placeholder(context, "LINE", "native");
    }

    /**
     * Gives the fixed title "LINE", as the two methods below give a fixed description and button
     * text, where the SDK returns the text of the ad it loaded.
     */
    public String getAdTitle() {
        return "LINE";
    }

    public String getDescriptionText() {
        return "Anuncio nativo de prueba (LINE)";
    }

    public String getButtonText() {
        return "Abrir";
    }

    /** The stand-in has no image, so the callback gets null. */
    public void loadIconImageAsync(LoadImageCallback callback) {
        stubs.ads.StubAds.post(() -> callback.onImageLoad(null));
    }

    /**
     * Like the icon load above, this always hands the callback null, where the SDK delivers the
     * information icon's bitmap.
     */
    public void loadInformationIconImageAsync(LoadImageCallback callback) {
        stubs.ads.StubAds.post(() -> callback.onImageLoad(null));
    }

    public void registerViews(View root, View informationIconView, List<View> clickableViews) {
        if (!loaded) return;
        if (clickableViews != null) {
            for (View v : clickableViews) {
                if (v != null) v.setOnClickListener(x -> {
                    if (eventListener != null) eventListener.onClick(this);
                });
            }
        }
        stubs.ads.StubAds.post(() -> {
            if (eventListener != null) eventListener.onImpression(this);
        });
    }
}
