package com.lorrera.sdk.callback;

/** Listener of the multi point banner: load result and a click on banner index (rewarded or not). */
public interface iMultiPointBannerCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    void onAdClicked(int index, boolean isRewarded);
}
