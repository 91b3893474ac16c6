/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.ad;

import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationAdException;

public final class ChartboostMediationBannerAdLoadResult {
    private final String placement;
    private final ChartboostMediationAdException error;

    public ChartboostMediationBannerAdLoadResult(String placement, ChartboostMediationAdException error) {
        this.placement = placement;
        this.error = error;
    }

    public String getPlacement() {
        return placement;
    }

    public ChartboostMediationAdException getError() {
        return error;
    }
}
