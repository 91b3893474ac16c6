/*
 * Receives the outcome of an interstitial ad load from the ads SDK: the loaded InterstitialAd on
 * success, or a LoadAdError describing the failure.
 */
package lib.page.core.ad.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

class AdmobInterstitionAdShowLoadCallback: AdLoadCallback<InterstitialAd> {

    override fun onAdLoaded(ad: InterstitialAd) {
        TODO("Not yet implemented")
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        TODO("Not yet implemented")
    }

}
