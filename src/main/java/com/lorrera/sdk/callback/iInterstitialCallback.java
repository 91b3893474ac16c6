package com.lorrera.sdk.callback;

import com.lorrera.sdk.Key;

/** Listener of a Lorrera interstitial. */
public interface iInterstitialCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    /** The ad loaded (posted on the main thread); hosts that only read onLoadedAdInfo may ignore it. */
    default void onLoaded() {
    }

    void onOpened();

    void onFailOpened();

    void onClosed();

    void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode);
}
