/*
 * Wraps the newer rewarded API: the static RewardedAd.load hands a loaded ad to
 * RewardedAdLoadCallback, which stores it in rewardedAd. show displays it on the weakly held
 * Activity with a FullScreenContentCallback for open, dismiss and show-failure events and an
 * OnUserEarnedRewardListener for the reward, all forwarded to GoogleRewardedLoader.Listener. Only
 * a failed load or destroy resets the stored ad; dismissing it or failing to show it leaves it in
 * place.
 */
package com.tappx.internal.sdk.android.mediation.google;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class GoogleRewardedLoaderImpl implements GoogleRewardedLoader {

    private static final boolean VERBOSE_MODE = false;

    /**
     * Reflection lookup of the static load(Context, String, AdRequest, RewardedAdLoadCallback);
     * its absence or any other Throwable gives false.
     */
    public static boolean hasValidDependencies() {
        boolean valid = false;

        try {
            Method method = RewardedAd.class.getMethod("load", Context.class, String.class, AdRequest.class, RewardedAdLoadCallback.class);
            valid = (method != null);
        } catch (Throwable ignored) {
            valid = false;
        }

        return valid;
    }

    /**
     * The empty initial reference lets show call get() before any load; being weak, it does not
     * keep the Activity reachable through this loader.
     */
    private WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    private RewardedAd rewardedAd;

    private GoogleRewardedLoader.Listener mListener;

    @Override
    public void destroy() {
        rewardedAd = null;
        mListener = null;
    }

    @Override
    public void load(Activity activity, String adUnitId, GoogleRewardedLoader.Listener listener) {
        // A new load replaces the Activity and listener, and callbacks read mListener when they
        // fire, so events from an earlier load still in flight reach the new listener.
        this.activityRef = new WeakReference<Activity>(activity);
        this.mListener = listener;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // Stored before notifying so the listener may call show from inside
                    // onRewardedLoaded.
                    rewardedAd = ad;

                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded loaded");

                    // Guards against a null ad argument and against a listener cleared by destroy.
                    if (rewardedAd != null && mListener != null) {
                        mListener.onRewardedLoaded(GoogleRewardedLoaderImpl.this);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;

                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded failed, error: " + loadAdError.toString());

                    if (mListener != null) {
                        mListener.onRewardedLoadFailed(GoogleRewardedLoaderImpl.this);
                    }
                }
            };

            RewardedAd.load(activity, adUnitId, adRequest, callback);
        } catch (Throwable t) {
            // An exception while building the request or starting the load is reported like a
            // failed load.
            mListener.onRewardedLoadFailed(GoogleRewardedLoaderImpl.this);
        }
    }

    @Override
    public void show() {
        // Without a live Activity or a loaded ad, show returns and no listener call is made.
        Activity activity = activityRef.get();
        if (activity == null) {
            return ;
        }

        if (rewardedAd == null) {
            return ;
        }

        try {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded opened");

                    if (mListener != null) {
                        mListener.onRewardedShown(GoogleRewardedLoaderImpl.this);
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded closed");

                    if (mListener != null) {
                        mListener.onRewardedClosed(GoogleRewardedLoaderImpl.this);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded failed to show");

                    if (mListener != null) {
                        mListener.onRewardedFailed(GoogleRewardedLoaderImpl.this);
                    }
                }
            };

            // Set before show so the full-screen events of this display reach the listener.
            rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);

            // The reward arrives through its own listener passed to show, separately from the
            // full-screen events.
            OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded user earned reward");

                    if (mListener != null) {
                        mListener.onRewardedUserEarnedReward(GoogleRewardedLoaderImpl.this);
                    }
                }
            };

            // Any Throwable from showing is swallowed without notifying the listener.
            rewardedAd.show(activity, onUserEarnedRewardListener);
        } catch (Throwable ignored) {
        }
    }
}
