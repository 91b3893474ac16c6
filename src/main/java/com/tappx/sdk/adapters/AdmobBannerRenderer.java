/*
 * Adapts a TappxBanner to the Google Mobile Ads mediation MediationBannerAd interface. loadBanner
 * reads the app key from the "parameter" server parameter, resolves it against a fresh AdRequest,
 * destroys any earlier banner, then creates, sizes and loads a new one. Its Listener relays the
 * result: success hands this renderer to the load callback and keeps the returned
 * MediationBannerAdCallback for later expand, collapse and click events, while failure maps the
 * TappxAdError to an AdError. getView returns the banner as the ad's view.
 */
package com.tappx.sdk.adapters;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.tappx.core.AdSizeConverter;
import com.tappx.core.AppKeyResolver;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxBanner;
import com.tappx.sdk.android.TappxBannerListener;

import java.util.Locale;

public class AdmobBannerRenderer implements MediationBannerAd {
    /**
     * Error domain and codes shared by every AdError this adapter reports.
     */
    private static final String DOMAIN = "com.tappx.mediation.google";
    private static final int ERROR_CODE_INVALID_SERVER_PARAMETER = 1;
    private static final int ERROR_CODE_NO_FILL = 2;
    private static final int ERROR_CODE_NETWORK_ERROR = 3;
    private static final int ERROR_UNDEFINED = 4;
    private static final int ERROR_PLAYBACK_ERROR = 5;
    private static final String SERVER_PARAMETER = "parameter";

    private TappxBanner banner;

    /**
     * NO_FILL and NETWORK_ERROR get codes 2 and 3; any other TappxAdError becomes code 4 with its
     * name lower-cased in Locale.US as the message, so a constant named X gives "x" whatever the
     * device locale.
     */
    @NonNull
    private AdError getError(TappxAdError error) {
        switch (error) {
            case NO_FILL:
                return new AdError(ERROR_CODE_NO_FILL, "No Fill", DOMAIN);
            case NETWORK_ERROR:
                return new AdError(ERROR_CODE_NETWORK_ERROR, "Network error", DOMAIN);
            default:
                return new AdError(ERROR_UNDEFINED, error.toString().toLowerCase(Locale.US), DOMAIN);
        }
    }

    public final class Listener implements TappxBannerListener {
        public final MediationAdLoadCallback loadCallback;
        /**
         * Null until the load succeeds; then holds the value onSuccess returned.
         */
        public MediationBannerAdCallback adCallback;
        public Listener(final MediationAdLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }

        @Override
        public final void onBannerLoaded(TappxBanner banner) {
            // The impression is reported at load time rather than on a separate display event.
            adCallback = (MediationBannerAdCallback)loadCallback.onSuccess(AdmobBannerRenderer.this);
            adCallback.reportAdImpression();
        }

        @Override
        public final void onBannerLoadFailed(TappxBanner banner, TappxAdError error) {
            AdError errorConverted = getError(error);
            loadCallback.onFailure(errorConverted);
        }

        @Override
        public final void onBannerExpanded(TappxBanner banner) {
            // Skips expand events that arrive before a successful load has set adCallback.
            if(adCallback != null) {
                adCallback.onAdOpened();
            }
        }

        @Override
        public final void onBannerCollapsed(TappxBanner banner) {
            adCallback.onAdClosed();
        }

        @Override
        public final void onBannerClicked(TappxBanner banner) {
            if(null != adCallback) {
                adCallback.reportAdClicked();
            }
        }
    }

    public AdmobBannerRenderer() {
    }

    /**
     * Destroys the previous banner before a new one replaces it, so a renderer holds at most one
     * banner.
     */
    private void checkDestroyCurrentAd() {
        if(banner != null) {
            banner.destroy();
        }

        banner = null;
    }

    public void loadBanner(MediationBannerAdConfiguration bannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        // A missing or empty server parameter fails the load with code 1 before any banner is
        // created.
        String appKeyServerParameter = bannerAdConfiguration.getServerParameters().getString(SERVER_PARAMETER);

        if (appKeyServerParameter == null || appKeyServerParameter.isEmpty()) {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            callback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Invalid server parameter", DOMAIN));
            return;
        }

        com.tappx.sdk.android.AdRequest request = new com.tappx.sdk.android.AdRequest();

        // The request passed to the resolver is the one loaded below, so anything the resolver
        // sets on it applies to the load.
        String appKey = new AppKeyResolver().resolve(appKeyServerParameter, request);
        // A null or empty resolved key fails with the same code 1 but the message "Missing App
        // key".
        if (appKey == null || appKey.isEmpty()) {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            callback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Missing App key", DOMAIN));
            return;
        }

        // The old banner is destroyed only after validation passes, so an invalid load leaves a
        // previous banner in place.
        checkDestroyCurrentAd();

        banner = new TappxBanner(bannerAdConfiguration.getContext(), appKey);
        // Converts the mediation ad size into the banner's own size type before loading.
        banner.setAdSize(new AdSizeConverter().convert(bannerAdConfiguration.getAdSize()));
        banner.setListener(new Listener(callback));

        banner.loadAd(request);

        Log.v("Tappx", "Loading " + this.getClass().getSimpleName());
    }

    @Override
    @NonNull
    public View getView() {
        // Null if loadBanner has not yet reached banner creation.
        return banner;
    }

}
