/*
 * Wraps the newer Google Mobile Ads interstitial API, where the static InterstitialAd.load hands
 * back a ready ad object through InterstitialAdLoadCallback. load keeps a weak reference to the
 * Activity and the listener, and the callback stores the delivered ad in mInterstitialAd. show
 * attaches a FullScreenContentCallback to that ad and displays it on the remembered Activity. Load
 * and show events both go to GoogleInterstitialLoader.Listener, and mInterstitialAd is cleared on
 * load failure, dismissal or show failure, so a dismissed or failed ad cannot be shown again
 * through this object.
 */
package com.tappx.internal.sdk.android.mediation.google;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class GoogleInsterstitialLoaderImpl implements GoogleInterstitialLoader {

    private static final boolean VERBOSE_MODE = false;

    /**
     * Looks up the static load(Context, String, AdRequest, InterstitialAdLoadCallback) method by
     * reflection; its absence or any other Throwable yields false.
     */
    public static boolean hasValidDependencies() {
        boolean valid = false;

        try {
            Method method = InterstitialAd.class.getMethod("load", Context.class, String.class, AdRequest.class, InterstitialAdLoadCallback.class);
            valid = (method != null);
        } catch (Throwable ignored) {
            valid = false;
        }

        return valid;
    }

    /**
     * Starts as an empty reference so show can call get() before any load; being weak, holding
     * this loader does not by itself keep the Activity from being collected.
     */
    private WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    private InterstitialAd mInterstitialAd;

    private GoogleInterstitialLoader.Listener mListener;

    @Override
    public void destroy() {
        mInterstitialAd = null;
        mListener = null;
    }

    @Override
    public void load(Activity activity, String adUnitId, GoogleInterstitialLoader.Listener listener) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.mListener = listener;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The ad is stored before notifying, so the listener may call show from inside
                    // onInterstitialLoaded.
                    mInterstitialAd = interstitialAd;

                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Interstitial loaded");

                    if (mInterstitialAd != null && mListener != null) {
                        // Passes true, as an ad object received here is treated as ready.
                        mListener.onInterstitialLoaded(GoogleInsterstitialLoaderImpl.this, true);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    mInterstitialAd = null;

                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Interstitial failed, error: " + loadAdError.toString());

                    if (mListener != null) {
                        mListener.onInterstitialFailed(GoogleInsterstitialLoaderImpl.this);
                    }
                }
            };

            InterstitialAd.load(activity, adUnitId, adRequest, callback);
        } catch (Throwable t) {
            // A failure while building the request or starting the load is reported the same way
            // as a failed load.
            mListener.onInterstitialFailed(GoogleInsterstitialLoaderImpl.this);
        }
    }

    @Override
    public void show() {
        try {
            Activity activity = activityRef.get();
            // With the Activity collected or no ad held, show returns silently and the listener
            // hears nothing.
            if (activity == null) {
                return ;
            }

            if (mInterstitialAd == null) {
                return ;
            }

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Interstitial opened");

                    if (mListener != null) {
                        mListener.onInterstitialShown(GoogleInsterstitialLoaderImpl.this);
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Interstitial dismissed");

                    mInterstitialAd = null;

                    if (mListener != null) {
                        mListener.onInterstitialClosed(GoogleInsterstitialLoaderImpl.this);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Interstitial failed to show");

                    mInterstitialAd = null;

                    if (mListener != null) {
                        mListener.onInterstitialFailed(GoogleInsterstitialLoaderImpl.this);
                    }
                }
            };

            // The callback is attached before show so the open, dismiss and failure events of this
            // display reach the listener.
            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            mInterstitialAd.show(activity);
        } catch (Throwable ignored) {
        }
    }
}
