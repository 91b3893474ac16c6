package com.telvilia.ads.interstitial

import com.telvilia.ads.AdsException
import com.telvilia.ads.config.AdsViewType

/** Listener of an AdsInterstitial; onClick returns true when the host handles the click itself. */
interface AdsInterstitialListener {
    fun onAdShowed()

    fun onAdFailedToShow(adsException: AdsException)

    fun onAdDismissed()

    fun onClick(adsViewType: AdsViewType): Boolean
}
