/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.ad;

import android.view.View;

public interface ChartboostMediationBannerAdViewListener {
    default void onAdViewAdded(String placement, View child) {
    }

    default void onAdClicked(String placement) {
    }

    default void onAdImpressionRecorded(String placement) {
    }
}
