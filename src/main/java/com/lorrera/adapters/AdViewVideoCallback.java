package com.lorrera.adapters;

import com.advg.loader.loaderInterface.AdViewVideoListener;

/**
 * Marks the adapter's rewarded video loaded once it is ready to play and reports the load result to
 * its mediation listener; every other video event uses the listener interface's own behaviour.
 */
class AdViewVideoCallback implements AdViewVideoListener {
    private final AdViewAdapter adapter;

    AdViewVideoCallback(AdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoReady() {
        adapter.isRewardedVideoAdLoaded = true;
        if (adapter.mediationAdListener != null) {
            adapter.mediationAdListener.onAdLoaded();
        }
    }

    @Override
    public void onFailedReceivedVideo(String error) {
        adapter.isRewardedVideoAdLoaded = false;
        if (adapter.mediationAdListener != null) {
            adapter.mediationAdListener.onAdFailedToLoad("AdView 리워드 광고 로드 실패 : " + error);
        }
    }
}
