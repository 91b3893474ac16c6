/*
 * Wraps the older Google Mobile Ads InterstitialAd API, where an ad object is built with an
 * Activity, given an ad unit id and an AdListener, then loaded. load stores the listener and
 * forwards each AdListener event to GoogleInterstitialLoader.Listener. show displays the ad only
 * once the SDK reports it loaded, and destroy detaches the listener and drops the ad.
 * hasValidDependencies lets callers test through reflection that this API is present before using
 * the class.
 */
package com.tappx.internal.sdk.android.mediation.google;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Method;

public class GoogleInsterstitialLegacyLoaderImpl implements GoogleInterstitialLoader {

    private static final boolean VERBOSE_MODE = false;

    /**
     * Returns true only when InterstitialAd has a public loadAd(AdRequest) method; getMethod
     * throws instead of returning null when it is absent, and any Throwable during the lookup
     * gives false.
     */
    public static boolean hasValidDependencies() {
        boolean valid = false;

        try {
            Method method = InterstitialAd.class.getMethod("loadAd", AdRequest.class);
            valid = (method != null);
        } catch (Throwable ignored) {
            valid = false;
        }

        return valid;
    }

    private InterstitialAd googleInterstitialAd;

    private GoogleInterstitialLoader.Listener mListener;

    @Override
    public void destroy() {
        // Clearing the listener first means SDK callbacks that still arrive after destroy find it
        // null and notify nobody.
        mListener = null;

        try {
            if (googleInterstitialAd != null) {
                googleInterstitialAd.setAdListener(null);
            }
            googleInterstitialAd = null;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void load(Activity activity, String adUnitId, GoogleInterstitialLoader.Listener listener) {
        this.mListener = listener;

        try {
            googleInterstitialAd = new InterstitialAd(activity);
            googleInterstitialAd.setAdUnitId(adUnitId);
            // Each callback reads the fields when it fires, not when it is created, so a later
            // destroy or reload changes where events go.
            googleInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Legacy Interstitial loaded");

                    if (googleInterstitialAd != null && mListener != null) {
                        // The loaded flag passed on is the SDK's own isLoaded value at this moment
                        // rather than a fixed true.
                        mListener.onInterstitialLoaded(GoogleInsterstitialLegacyLoaderImpl.this, googleInterstitialAd.isLoaded());
                    }
                }

                @Override
                public void onAdOpened() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Legacy Interstitial opened");

                    if (mListener != null) {
                        mListener.onInterstitialShown(GoogleInsterstitialLegacyLoaderImpl.this);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Legacy Interstitial dismissed");

                    if (mListener != null) {
                        mListener.onInterstitialClosed(GoogleInsterstitialLegacyLoaderImpl.this);
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Legacy Interstitial failed, error:");

                    if (mListener != null) {
                        mListener.onInterstitialFailed(GoogleInsterstitialLegacyLoaderImpl.this);
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Legacy Interstitial left application");

                    if (mListener != null) {
                        mListener.onInterstitialLeftApplication(GoogleInsterstitialLegacyLoaderImpl.this);
                    }
                }
            });

            // A default request with no extra targeting.
            AdRequest adRequest = new AdRequest.Builder().build();
            googleInterstitialAd.loadAd(adRequest);
        } catch (Throwable t) {
            // Any exception while creating the ad or starting the load is reported as an
            // interstitial failure.
            mListener.onInterstitialFailed(GoogleInsterstitialLegacyLoaderImpl.this);
        }
    }

    @Override
    public void show() {
        try {
            if (googleInterstitialAd != null) {
                // show does nothing until the ad has loaded, and exceptions thrown while showing
                // are swallowed, so the listener gets no event from this path.
                if (googleInterstitialAd.isLoaded()) {
                    googleInterstitialAd.show();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
