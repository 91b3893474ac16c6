/*
 * Declares an abstract ad base class with an empty nested listener interface.
 */
package lib.page.core.ad.interstitial

abstract class AbstractInterstitialAd {
    interface OnAdListener
}
