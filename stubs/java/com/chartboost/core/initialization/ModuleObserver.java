/* Stand-in for the Chartboost Core SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.core.initialization;

public interface ModuleObserver {
    void onModuleInitializationCompleted(ModuleInitializationResult result);
}
