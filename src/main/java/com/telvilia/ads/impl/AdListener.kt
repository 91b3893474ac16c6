package com.telvilia.ads.impl

/** Listener of an AdsBannerView. */
interface AdListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(errorInfo: String?)

    fun onAdClicked()
}
