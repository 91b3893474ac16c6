package com.lorrera.adapters;

import com.advg.loader.loaderInterface.AdViewBannerListener;

/**
 * Reports the banner's load result to the adapter's mediation listener; every other banner event
 * uses the listener interface's own behaviour.
 */
class AdViewBannerCallback implements AdViewBannerListener {
    private final AdViewAdapter adapter;

    AdViewBannerCallback(AdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdReceived() {
        if (adapter.mediationAdListener != null) {
            adapter.mediationAdListener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedReceived(String error) {
        if (adapter.mediationAdListener != null) {
            adapter.mediationAdListener.onAdFailedToLoad("AdView 배너 광고 로드 실패 : " + error);
        }
    }
}
