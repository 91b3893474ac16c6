package com.lorrera.adapters;

import com.advg.loader.loaderInterface.AdViewInstlListener;

/**
 * Marks the adapter's interstitial loaded and reports the load result to its mediation listener;
 * every other interstitial event uses the listener interface's own behaviour.
 */
class AdViewInterstitialCallback implements AdViewInstlListener {
    private final AdViewAdapter adapter;

    AdViewInterstitialCallback(AdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdReceived() {
        adapter.isInterstitialAdLoaded = true;
        if (adapter.mediationAdListener != null) {
            adapter.mediationAdListener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedReceived(String error) {
        adapter.isInterstitialAdLoaded = false;
        if (adapter.mediationAdListener != null) {
            adapter.mediationAdListener.onAdFailedToLoad("AdView 전면 광고 로드 실패 : " + error);
        }
    }
}
