package com.mitetix.admixer.common.core;

/** What an ad core (AXAdView, AXAdInterstitial, ...) reports to its ad view: event kind, error code, data. */
public interface AdEventListener {
  void onAdEvent(int event, int errorCode, String data);
}
