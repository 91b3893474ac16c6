/*
 * Empty options holder for popup interstitial ads, declaring no fields or methods.
 */
package com.mitetix.admixer.ads;

public class PopupInterstitialAdOption {
}
