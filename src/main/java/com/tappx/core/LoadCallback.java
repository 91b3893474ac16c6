package com.tappx.core;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Passed to RewardedAd.load. It overrides none of the load callbacks.
 */
class LoadCallback extends RewardedAdLoadCallback {
  public LoadCallback() {
  }
}
