package com.lorrera.manager;

/** What an adapter reports to the mediation about its one ad. */
public interface MediationAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String message);

    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdOpened() {
    }

    default void onAdDisplayed() {
    }

    default void onAdFailedToOpen() {
    }

    default void onAdClosed() {
    }

    default void onAdSkip() {
    }

    default void onAdComplete() {
    }

    /** A network's own native ad object, for hosts that lay it out themselves. */
    default void onNativeCustomEvent(Object nativeAd, String adType) {
    }

    default void onUserEarnedReward(String type, int amount) {
    }
}
