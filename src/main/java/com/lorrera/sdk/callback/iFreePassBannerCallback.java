package com.lorrera.sdk.callback;

/** Listener of the free-pass banner: load result and clicks with the time of the click kept by the SDK. */
public interface iFreePassBannerCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    void onAdClicked(long clickedTime);
}
