// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// fetchRecommendations() asks the local ad stand-in server (sdkstub.AdStubHttp, property
// "taboola.base.url") for the placement's items.
package com.cyratra.android.tblnative;

import com.cyratra.android.TBLPublisherInfo;
import com.cyratra.android.listeners.TBLNativeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import sdkstub.AdStubHttp;

public class TBLNativeUnit {
    private final TBLNativePage page;
    private final String placementName;
    private final TBLPublisherInfo publisherInfo;
    private final TBLRequestData requestData;
    private final TBLNativeListener listener;
    private boolean cleared;

    TBLNativeUnit(TBLNativePage page, String placementName, TBLPublisherInfo publisherInfo,
                  TBLRequestData requestData, TBLNativeListener listener) {
        this.page = page;
        this.placementName = placementName;
        this.publisherInfo = publisherInfo;
        this.requestData = requestData;
        this.listener = listener;
    }

    public void fetchRecommendations(TBLRecommendationRequestCallback callback) {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("publisher", publisherInfo == null ? null : publisherInfo.getPublisherName());
        q.put("placement", placementName);
        q.put("pageUrl", page.getPageUrl());
        q.put("sourceType", page.getSourceType());
        q.put("count", String.valueOf(requestData == null ? 1 : requestData.getRecCount()));
        AdStubHttp.get("taboola.base.url", "/taboola/recommendations", q, (json, error) -> {
            if (cleared) return;
            if (error != null) {
                callback.onRecommendationsFailed(error);
            } else if (json == null) {
                callback.onRecommendationsFailed(new IllegalStateException("NO_FILL"));
            } else {
                callback.onRecommendationsFetched(parse(json, listener));
            }
        });
    }

    /** Reads {"placements":{"name":{"items":[{id,title,branding,description,url,organic}]}}}. */
    public static TBLRecommendationsResponse parse(JSONObject json, TBLNativeListener listener) {
        Map<String, TBLPlacement> placements = new HashMap<>();
        JSONObject all = json.optJSONObject("placements");
        if (all != null) {
            for (Iterator<String> it = all.keys(); it.hasNext(); ) {
                String name = it.next();
                JSONObject p = all.optJSONObject(name);
                JSONArray array = p == null ? null : p.optJSONArray("items");
                List<TBLRecommendationItem> items = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    if (o == null) continue;
                    items.add(new TBLRecommendationItem(name, o.optString("id"), o.optString("title"),
                            o.optString("branding", null), o.optString("description", null),
                            o.optString("url", null), o.optBoolean("organic", false), listener));
                }
                placements.put(name, new TBLPlacement(name, items));
            }
        }
        return new TBLRecommendationsResponse(placements);
    }

    public void clear() {
        cleared = true;
    }
}
