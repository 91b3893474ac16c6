/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationAdException;
import com.chartboost.core.ChartboostCore;

/**
 * In this stub, the view fills itself with a local placeholder instead of a real creative.
 * Readiness and fill are read when loadFromJava is called, not when the posted answer runs. A
 * failure comes back through onAdLoaded, with the error set in the result.
 */
public class ChartboostMediationBannerAdView extends FrameLayout {
    public static final class ChartboostMediationBannerSize {
        public static final ChartboostMediationBannerSize STANDARD = new ChartboostMediationBannerSize(320, 50);
        public static final ChartboostMediationBannerSize MEDIUM = new ChartboostMediationBannerSize(300, 250);
        public static final ChartboostMediationBannerSize LEADERBOARD = new ChartboostMediationBannerSize(728, 90);

        private final int width;
        private final int height;

        private ChartboostMediationBannerSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public static ChartboostMediationBannerSize bannerSize(int width, int height) {
            return new ChartboostMediationBannerSize(width, height);
        }

        public static ChartboostMediationBannerSize adaptive4x1(int width) {
            return new ChartboostMediationBannerSize(width, width / 4);
        }

        public static ChartboostMediationBannerSize adaptive6x1(int width) {
            return new ChartboostMediationBannerSize(width, width / 6);
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final String placementName;
    private final ChartboostMediationBannerSize size;
    private ChartboostMediationBannerAdViewListener listener;
    private boolean destroyed;

    public ChartboostMediationBannerAdView(Context context, String placementName, ChartboostMediationBannerSize size,
                                           ChartboostMediationBannerAdViewListener listener) {
        super(context);
        this.placementName = placementName;
        this.size = size;
        this.listener = listener;
    }

    public void setChartboostMediationBannerAdViewListener(ChartboostMediationBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void loadFromJava(ChartboostMediationBannerAdLoadRequest request, ChartboostMediationBannerAdLoadListener loadListener) {
        final boolean ready = ChartboostCore.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("chartboost");
        stubs.ads.StubAds.post(() -> {
            // Once destroy has run, the posted answer is dropped, so the load listener is never
            // called.
            if (destroyed) return;
            if (!ready) {
                loadListener.onAdLoaded(new ChartboostMediationBannerAdLoadResult(placementName,
                        new ChartboostMediationAdException("CM_INITIALIZATION_FAILURE_UNKNOWN", "SDK not initialized")));
                return;
            }
            if (!fill) {
                loadListener.onAdLoaded(new ChartboostMediationBannerAdLoadResult(placementName, ChartboostMediationAdException.noFill()));
                return;
            }
            stubs.ads.StubAds.fillContainer(this, "Chartboost", size != null && size.getHeight() >= 250 ? "MREC" : "banner");
            getChildAt(0).setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(placementName);
            });
            if (listener != null) listener.onAdViewAdded(placementName, getChildAt(0));
            loadListener.onAdLoaded(new ChartboostMediationBannerAdLoadResult(placementName, null));
            stubs.ads.StubAds.post(() -> {
                if (!destroyed && listener != null) listener.onAdImpressionRecorded(placementName);
            });
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
