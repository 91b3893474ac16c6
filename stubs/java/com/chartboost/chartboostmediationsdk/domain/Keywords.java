/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.domain;

import java.util.HashMap;
import java.util.Map;

public final class Keywords {
    private final Map<String, String> values = new HashMap<>();

    public boolean set(String key, String value) {
        values.put(key, value);
        return true;
    }

    public Map<String, String> get() {
        return values;
    }
}
