/*
 * Loads and shows a Google Mobile Ads rewarded ad for a RewardedAdapter.Callback. load keeps the
 * activity weakly and stores the callback, then passes the request arguments to
 * AdProvider.initialize inside a runnable. requestAd turns the Bundle into custom targeting and
 * starts RewardedAd.load with a LoadCallback, which stores the ad in rewardedAd and reports
 * onLoaded or a failure. show needs both a loaded ad and a live activity, and an earned reward is
 * passed on as onRewarded. destroy clears rewardedAd and callback, so later null-checked reports
 * are dropped.
 */
package com.tappx.core;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;

import lib.page.core.DispatchRunnable;
import lib.page.core.ObjectActionRunnable;

public class AdMobRewardedAdapter implements RewardedAdapter {
  RewardedAdapter.Callback callback;
  private final AdProvider adProvider;

  RewardedAd rewardedAd;

  /**
   * Weak so the adapter does not keep the activity alive; it starts empty, so show before load
   * does nothing.
   */
  private WeakReference activityRef = new WeakReference(null);

  public AdMobRewardedAdapter(AdProvider adProvider) {
    this.adProvider = adProvider;
  }

  public static void runStartRequest(AdMobRewardedAdapter adapter, Activity activity, String unitId, Bundle params, RewardedAdapter.Callback callback) {
    adapter.startRequest(activity, unitId, params, callback);
  }

  public static void runNotifyFailed(AdMobRewardedAdapter adapter) {
    adapter.notifyFailed();
  }

  private void requestAd(Activity activity, String unitId, Bundle params, RewardedAdapter.Callback callback) {
    try {
      AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

      if (params != null) {
        for (String key : params.keySet()) {
          Object value = params.get(key);
          try {
            builder.addCustomTargeting(key, String.valueOf(value));
          } catch (Throwable throwable) {
            // If any key cannot be added, a runnable is posted to the UI thread and no load is
            // started.
            activity.runOnUiThread(new ObjectActionRunnable(this, 25));
            return;
          }
        }
      }
      AdManagerAdRequest request = builder.build();
      RewardedAd.load(activity, unitId, request, new LoadCallback(this));
    } catch (Throwable throwable) {
      // Other failures go to the callback argument, not the field.
      callback.onFailed(this);
    }
  }

  @Override
  public void destroy() {
    rewardedAd = null;
    callback = null;
  }

  @Override
  public void show() {
    final Activity activity = (Activity) activityRef.get();
    if (activity != null && rewardedAd != null) {
      // Any exception from setting the content callback or showing is swallowed, so a failed show
      // reports nothing.
      try {
        rewardedAd.setFullScreenContentCallback(new FullScreenCallback());
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
          @Override
          public void onUserEarnedReward(RewardItem item) {
            AdMobRewardedAdapter.this.onUserEarnedReward(item);
          }
        });
      } catch (Throwable ignored) {
      }
    }
  }

  @Override
  public void load(Activity activity, String unitId, Bundle params, final RewardedAdapter.Callback callback) {
    activityRef = new WeakReference(activity);
    this.callback = callback;
    adProvider.initialize(activity.getApplicationContext(), new DispatchRunnable(this, activity, unitId, params, callback, 14));
  }

  private void onUserEarnedReward(RewardItem item) {
    if (callback != null) {
      callback.onRewarded(this);
    }
  }

  private void startRequest(Activity activity, String unitId, Bundle params, RewardedAdapter.Callback callback) {
    requestAd(activity, unitId, params, callback);
  }

  private void notifyFailed() {
    if (callback != null) {
      callback.onFailed(this);
    }
  }
}
