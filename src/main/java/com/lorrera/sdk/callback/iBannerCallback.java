package com.lorrera.sdk.callback;

/** Listener of a Lorrera banner: the load result (false with a reason) and clicks. */
public interface iBannerCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    void onAdClicked();
}
