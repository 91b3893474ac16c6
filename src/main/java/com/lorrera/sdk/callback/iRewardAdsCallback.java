package com.lorrera.sdk.callback;

/** Listener of the reward video dialog. */
public interface iRewardAdsCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    void onOpened();

    void onFailOpened();

    void onClosed();

    void onSkip();

    void onReward();

    void onAdClicked();
}
