/*
 * Holds an empty Builder and the two interstitial ad kinds, Basic and Popup.
 */
package com.mitetix.admixer.ads;

public class AdInfo {

    public static class Builder {
    }

    public enum InterstitialAdType {
        Basic,
        Popup
    }
}
