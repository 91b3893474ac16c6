/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.ad;

import android.app.Activity;
import android.content.Context;

import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationAdException;
import com.chartboost.core.ChartboostCore;

/**
 * In this stub, loadFullscreenAd checks initialization first, then fill. show puts up a local
 * placeholder instead of a real creative. The first show marks the ad used, so any later show, or
 * any show after invalidate, returns a not-ready error.
 */
public final class ChartboostMediationFullscreenAd {
    public static final class LoadResult {
        private final ChartboostMediationFullscreenAd ad;
        private final ChartboostMediationAdException error;

        LoadResult(ChartboostMediationFullscreenAd ad, ChartboostMediationAdException error) {
            this.ad = ad;
            this.error = error;
        }

        public ChartboostMediationFullscreenAd getAd() {
            return ad;
        }

        public ChartboostMediationAdException getError() {
            return error;
        }
    }

    public static final class ShowResult {
        private final ChartboostMediationAdException error;

        ShowResult(ChartboostMediationAdException error) {
            this.error = error;
        }

        public ChartboostMediationAdException getError() {
            return error;
        }
    }

    private final ChartboostMediationFullscreenAdListener listener;
    private boolean valid = true;

    private ChartboostMediationFullscreenAd(ChartboostMediationFullscreenAdListener listener) {
        this.listener = listener;
    }

    /** Answers at once (the SDK's call suspends until the answer). */
    public static LoadResult loadFullscreenAd(Context context, ChartboostMediationFullscreenAdLoadRequest request,
                                              ChartboostMediationFullscreenAdListener listener) {
        if (!ChartboostCore.isInitialized()) {
            return new LoadResult(null, new ChartboostMediationAdException("CM_INITIALIZATION_FAILURE_UNKNOWN", "SDK not initialized"));
        }
        if (!stubs.ads.StubAds.fills("chartboost")) {
            return new LoadResult(null, ChartboostMediationAdException.noFill());
        }
        return new LoadResult(new ChartboostMediationFullscreenAd(listener), null);
    }

    public ShowResult show(Activity activity) {
        if (!valid) return new ShowResult(new ChartboostMediationAdException("CM_SHOW_FAILURE_AD_NOT_READY", "Ad was invalidated"));
        valid = false;
        final ChartboostMediationFullscreenAd self = this;
        boolean ok = stubs.ads.StubAds.showFullScreen(activity, "Chartboost", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.onAdImpressionRecorded(self);
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onAdClosed(self, null);
            }
        });
        return new ShowResult(ok ? null : new ChartboostMediationAdException("CM_SHOW_FAILURE_ACTIVITY_NOT_FOUND", "Activity is finishing"));
    }

    public void invalidate() {
        valid = false;
    }
}
