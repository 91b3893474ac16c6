/* Stand-in for the Chartboost Core SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.core.initialization;

import java.util.List;
import java.util.Set;

public final class SdkConfiguration {
    private final String chartboostApplicationIdentifier;

    public SdkConfiguration(String chartboostApplicationIdentifier, List<Module> modules, Set<String> skippedModuleIdentifiers) {
        this.chartboostApplicationIdentifier = chartboostApplicationIdentifier;
    }

    public String getChartboostApplicationIdentifier() {
        return chartboostApplicationIdentifier;
    }
}
