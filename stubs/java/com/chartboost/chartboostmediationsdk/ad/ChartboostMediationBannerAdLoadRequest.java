/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.ad;

import com.chartboost.chartboostmediationsdk.domain.Keywords;

public final class ChartboostMediationBannerAdLoadRequest {
    private final String placementName;
    private final Keywords keywords;
    private final ChartboostMediationBannerAdView.ChartboostMediationBannerSize size;

    public ChartboostMediationBannerAdLoadRequest(String placementName, Keywords keywords,
                                                  ChartboostMediationBannerAdView.ChartboostMediationBannerSize size) {
        this.placementName = placementName;
        this.keywords = keywords;
        this.size = size;
    }

    public String getPlacementName() {
        return placementName;
    }

    public Keywords getKeywords() {
        return keywords;
    }

    public ChartboostMediationBannerAdView.ChartboostMediationBannerSize getSize() {
        return size;
    }
}
