/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.ad;

import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationAdException;

public interface ChartboostMediationFullscreenAdListener {
    default void onAdClicked(ChartboostMediationFullscreenAd ad) {
    }

    default void onAdClosed(ChartboostMediationFullscreenAd ad, ChartboostMediationAdException error) {
    }

    default void onAdExpired(ChartboostMediationFullscreenAd ad) {
    }

    default void onAdImpressionRecorded(ChartboostMediationFullscreenAd ad) {
    }

    default void onAdRewarded(ChartboostMediationFullscreenAd ad) {
    }
}
