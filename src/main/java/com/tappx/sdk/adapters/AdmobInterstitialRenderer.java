/*
 * Adapts a TappxInterstitial to the Google Mobile Ads MediationInterstitialAd interface.
 * loadInterstitial validates the "parameter" server parameter, resolves the app key against a
 * fresh AdRequest, destroys any earlier interstitial and loads a new one. Its Listener hands this
 * renderer to the load callback on success and keeps the returned MediationInterstitialAdCallback,
 * through which shown, click and dismiss events are reported, while failures are mapped to AdError
 * values. showAd displays the interstitial only when it reports ready, and finalize destroys
 * whatever interstitial is still held.
 */
package com.tappx.sdk.adapters;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.tappx.core.AppKeyResolver;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;

import java.util.Locale;

public class AdmobInterstitialRenderer implements MediationInterstitialAd {

    /**
     * Bundle key under which the app key arrives in the server parameters.
     */
    private static final String SERVER_PARAMETER = "parameter";
    private static final String DOMAIN = "com.tappx.mediation.google";
    private static final int ERROR_CODE_INVALID_SERVER_PARAMETER = 1;
    private static final int ERROR_CODE_NO_FILL = 2;
    private static final int ERROR_CODE_NETWORK_ERROR = 3;
    private static final int ERROR_UNDEFINED = 4;
    private static final int ERROR_PLAYBACK_ERROR = 5;

    private TappxInterstitial interstitial;

    /**
     * Maps NO_FILL to code 2 and NETWORK_ERROR to code 3; other values give code 4 with the enum
     * name lower-cased in Locale.US as the message, so the text does not change with the device
     * locale.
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

    public final class Listener implements TappxInterstitialListener {
        /**
         * Null until onInterstitialLoaded; each later event checks it, so events before a
         * successful load are ignored.
         */
        public MediationInterstitialAdCallback adCallback;

        public final MediationAdLoadCallback loadCallback;

        public Listener(MediationAdLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }

        @Override
        public final void onInterstitialLoaded(TappxInterstitial interstitial) {
            // The callback returned by onSuccess is the channel for the impression, open, click
            // and close reports below.
            adCallback = (MediationInterstitialAdCallback) loadCallback.onSuccess(AdmobInterstitialRenderer.this);
        }

        @Override
        public final void onInterstitialLoadFailed(TappxInterstitial interstitial, TappxAdError error) {
            AdError errorConverted = getError(error);
            loadCallback.onFailure(errorConverted);
        }

        @Override
        public final void onInterstitialShown(TappxInterstitial interstitial) {
            // Impression and opening are both reported when the interstitial is shown, the
            // impression first.
            if(null != adCallback) {
                adCallback.reportAdImpression();
            }

            if (null != adCallback) {
                adCallback.onAdOpened();
            }
        }

        @Override
        public final void onInterstitialClicked(TappxInterstitial interstitial) {
            if(null != adCallback) {
                adCallback.reportAdClicked();
            }
        }

        @Override
        public final void onInterstitialDismissed(TappxInterstitial interstitial) {
            if (null != adCallback) {
                adCallback.onAdClosed();
            }
        }

    }

    public AdmobInterstitialRenderer() {
    }

    /**
     * Destroys the held interstitial and clears the field, so a second call does nothing.
     */
    private void checkDestroyCurrentAd() {
        if(interstitial != null) {
            interstitial.destroy();
        }

        interstitial = null;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        checkDestroyCurrentAd();
    }

    /**
     * This method is called when you need to output an interstitial ad from the
     * {@code MediationInterstitialAd}.
     *
     * @param mediationInterstitialAdConfiguration is mediation interstitial ad's configuration.
     * @param callback is a {@link MediationAdLoadCallback} that needs to be invoked on success
     * or failure.
     */
    public void loadInterstitial(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        String appKeyServerParameter = mediationInterstitialAdConfiguration.getServerParameters().getString(SERVER_PARAMETER);
        // A missing or empty server parameter fails with code 1 before any new interstitial
        // exists, leaving a previously loaded one in place.
        if (appKeyServerParameter == null || appKeyServerParameter.isEmpty()) {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            callback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Invalid server parameter", DOMAIN));
            return;
        }

        com.tappx.sdk.android.AdRequest request = new com.tappx.sdk.android.AdRequest();

        // The request given to the resolver is the one loaded below, so whatever the resolver sets
        // on it applies to this load.
        String appKey = new AppKeyResolver().resolve(appKeyServerParameter, request);
        // A null or empty resolved key also fails with code 1, with the message "Missing App key".
        if (appKey == null || appKey.isEmpty()) {
            Log.e("Tappx", "Admob adapter: invalid app key as server parameter");
            callback.onFailure(new AdError(ERROR_CODE_INVALID_SERVER_PARAMETER, "Missing App key", DOMAIN));
            return;
        }

        checkDestroyCurrentAd();

        interstitial = new TappxInterstitial(mediationInterstitialAdConfiguration.getContext(), appKey);
        // The Listener wraps this load's callback, so each load reports to its own mediation
        // callback.
        interstitial.setListener(new Listener(callback));
        interstitial.loadAd(request);

        Log.v("Tappx", "Loading " + this.getClass().getSimpleName());
    }

    @Override
    public void showAd(@NonNull Context context) {
        // Shows only when the interstitial is ready; otherwise the call does nothing and no
        // callback fires.
        if(interstitial.isReady()) {
            interstitial.show();
        }
    }

}
