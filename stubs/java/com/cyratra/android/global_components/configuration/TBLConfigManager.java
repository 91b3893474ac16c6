// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// Per-placement configuration values, kept in memory.
package com.cyratra.android.global_components.configuration;

import java.util.HashMap;
import java.util.Map;

public class TBLConfigManager {
    private final Map<String, String> values = new HashMap<>();

    private static String key(String placement, String key) {
        return (placement == null ? "" : placement + ":") + key;
    }

    public synchronized boolean getBooleanValue(String placement, String key, boolean defaultValue) {
        String v = values.get(key(placement, key));
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public synchronized String getStringValue(String placement, String key, String defaultValue) {
        String v = values.get(key(placement, key));
        return v == null ? defaultValue : v;
    }

    public synchronized void setValue(String placement, String key, String value) {
        values.put(key(placement, key), value);
    }
}
