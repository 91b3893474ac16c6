/*
 * A concrete subclass of AbstractInterstitialAd that adds no members.
 */
package lib.page.core.ad.interstitial

class AdmobUnit: AbstractInterstitialAd()
