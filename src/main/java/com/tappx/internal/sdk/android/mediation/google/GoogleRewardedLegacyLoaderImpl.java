/*
 * Wraps the older rewarded API, where a RewardedAd is constructed with the Activity and ad unit id
 * and then loaded with a RewardedAdLoadCallback. load keeps a weak reference to the Activity and
 * the listener and forwards load success or failure. show later passes a RewardedAdCallback to
 * display the ad on that Activity, relaying open, close, show failure and earned reward to
 * GoogleRewardedLoader.Listener. hasValidDependencies confirms through reflection that the
 * instance loadAd method exists, so callers can test for this API first.
 */
package com.tappx.internal.sdk.android.mediation.google;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class GoogleRewardedLegacyLoaderImpl implements GoogleRewardedLoader {

    private static final boolean VERBOSE_MODE = false;

    /**
     * Looks up loadAd(AdRequest, RewardedAdLoadCallback) on RewardedAd; its absence or any other
     * Throwable during the lookup gives false.
     */
    public static boolean hasValidDependencies() {
        boolean valid = false;

        try {
            Method method = RewardedAd.class.getMethod("loadAd", AdRequest.class, RewardedAdLoadCallback.class);
            valid = (method != null);
        } catch (Throwable ignored) {
            valid = false;
        }

        return valid;
    }

    private WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    private RewardedAd rewardedAd;

    private GoogleRewardedLoader.Listener mListener;

    @Override
    public void destroy() {
        // After destroy, show stops at the null ad check and load callbacks that still arrive find
        // no listener.
        activityRef.clear();
        rewardedAd = null;
        mListener = null;
    }

    @Override
    public void load(Activity activity, String adUnitId, GoogleRewardedLoader.Listener listener) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.mListener = listener;
        
        try {
            // The ad object exists before loading finishes, so a non-null rewardedAd here does not
            // by itself mean loading succeeded; show checks only for non-null.
            rewardedAd = new RewardedAd(activity, adUnitId);

            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {

                @Override
                public void onRewardedAdLoaded() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded loaded");

                    // Checks rewardedAd as well, since destroy may have cleared it while the load
                    // was in flight.
                    if (rewardedAd != null && mListener != null) {
                        mListener.onRewardedLoaded(GoogleRewardedLegacyLoaderImpl.this);
                    }
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded failed, error:");

                    if (mListener != null) {
                        // Load failures go to onRewardedLoadFailed, which is distinct from
                        // onRewardedFailed used when showing fails.
                        mListener.onRewardedLoadFailed(GoogleRewardedLegacyLoaderImpl.this);
                    }
                }
            };

            rewardedAd.loadAd(adRequest, callback);
        } catch (Throwable t) {
            mListener.onRewardedLoadFailed(GoogleRewardedLegacyLoaderImpl.this);
        }
    }

    @Override
    public void show() {
        // Returns quietly when nothing was loaded or the Activity has been collected; no listener
        // call is made in either case.
        if (rewardedAd == null) {
            return ;
        }

        Activity activity = activityRef.get();
        if (activity == null) {
            return ;
        }

        try {
            RewardedAdCallback callback = new RewardedAdCallback() {

                @Override
                public void onRewardedAdOpened() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded opened");

                    if (mListener != null) {
                        mListener.onRewardedShown(GoogleRewardedLegacyLoaderImpl.this);
                    }
                }

                @Override
                public void onRewardedAdClosed() {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded closed");

                    if (mListener != null) {
                        mListener.onRewardedClosed(GoogleRewardedLegacyLoaderImpl.this);
                    }
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded failed to show");

                    if (mListener != null) {
                        mListener.onRewardedFailed(GoogleRewardedLegacyLoaderImpl.this);
                    }
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    if (VERBOSE_MODE)
                        Log.v("Tappx", "Google Admob Rewarded user earned reward");

                    if (mListener != null) {
                        // Only the event is forwarded; the reward item's type and amount are not
                        // passed on, and the reward is reported separately from closing.
                        mListener.onRewardedUserEarnedReward(GoogleRewardedLegacyLoaderImpl.this);
                    }
                }
            };

            // Exceptions thrown while showing are swallowed, leaving the listener without a
            // failure event.
            rewardedAd.show(activity, callback);
        } catch (Throwable ignored) {
        }
    }
}
