// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.global_components.configuration;

import com.cyratra.android.utils.TBLExtraProperty;

public final class TBLPropertyResolver {
    private TBLPropertyResolver() {}

    public static String getPropertyKey(TBLExtraProperty property) {
        return property.getKey();
    }
}
