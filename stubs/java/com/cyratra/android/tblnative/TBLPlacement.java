// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.tblnative;

import java.util.List;

public class TBLPlacement {
    private final String name;
    private final List<TBLRecommendationItem> items;

    public TBLPlacement(String name, List<TBLRecommendationItem> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public List<TBLRecommendationItem> getItems() {
        return items;
    }
}
