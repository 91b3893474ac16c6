/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.ad;

public interface ChartboostMediationBannerAdLoadListener {
    void onAdLoaded(ChartboostMediationBannerAdLoadResult result);
}
