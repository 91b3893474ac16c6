/* Stand-in for the Chartboost Core SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.core;

import android.content.Context;

import com.chartboost.core.initialization.ModuleInitializationResult;
import com.chartboost.core.initialization.ModuleObserver;
import com.chartboost.core.initialization.SdkConfiguration;

public final class ChartboostCore {
    public static final String MEDIATION_MODULE_ID = "chartboost_mediation";
    private static volatile boolean initialized;

    private ChartboostCore() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Reports the mediation module: initialized, or failed when the app id is empty. */
    public static void initializeSdk(Context context, SdkConfiguration configuration, ModuleObserver observer) {
        stubs.ads.StubContext.set(context);
        final String appId = configuration.getChartboostApplicationIdentifier();
        final boolean ok = appId != null && !appId.isEmpty();
        stubs.ads.StubAds.post(() -> {
            if (ok) initialized = true;
            if (observer != null) {
                observer.onModuleInitializationCompleted(new ModuleInitializationResult(MEDIATION_MODULE_ID,
                        ok ? null : new IllegalArgumentException("Chartboost application id is empty")));
            }
        });
    }

    public static void initializeSdkFromJava(Context context, SdkConfiguration configuration, ModuleObserver observer) {
        initializeSdk(context, configuration, observer);
    }
}
