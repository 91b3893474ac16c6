package com.lorrera.sdk;

/** Constants shared by the SDK and its hosts. */
public final class Key {
    private Key() {
    }

    /** What the user did with an interstitial. */
    public enum INTERSTITIAL_KEYCODE {
        ADCLICK, CLOSE_AD, SKIP_AD
    }

    /** How the reward/interstitial video is laid out. */
    public enum INTERSTITIAL_TYPE {
        RANDOM, MODAL, FULL
    }
}
