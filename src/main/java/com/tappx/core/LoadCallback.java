package com.tappx.core;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Passed to RewardedAd.load. A loaded ad is kept for show and reported to the adapter's current
 * callback; a failed load is reported as failed.
 */
class LoadCallback extends RewardedAdLoadCallback {
  private final AdMobRewardedAdapter adapter;

  public LoadCallback(AdMobRewardedAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onAdLoaded(RewardedAd ad) {
    adapter.rewardedAd = ad;
    if (adapter.callback != null) {
      adapter.callback.onLoaded(adapter);
    }
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    AdMobRewardedAdapter.runNotifyFailed(adapter);
  }
}
