// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// The classic widget: fetchContent() asks the local ad stand-in server (sdkstub.AdStubHttp, property
// "taboola.base.url") for the placement's items and lists them; a click goes to the listener, which opens
// the item when it returns true.
package com.cyratra.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.cyratra.android.global_components.configuration.TBLConfigManager;
import com.cyratra.android.global_components.monitor.TBLMonitorHelper;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.global_components.session.TBLSessionHolder;
import com.cyratra.android.listeners.TBLClassicListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import sdkstub.AdStubHttp;

public class TBLClassicUnit extends FrameLayout {
    private TBLClassicFetchManager fetchManager;
    private TBLClassicListener listener;
    private final TBLPublisherInfo publisherInfo;
    private int placementType;
    private String pageUrl;
    private String pageType;
    private String placement;
    private String mode;
    private boolean addedToPage;
    private String userId;
    private String targetType;
    private String pageId;
    private String publisherName;
    private String viewId;
    private final Map<String, String> extraProperties = new HashMap<>();

    public TBLClassicUnit(Context context, TBLClassicFetchManager fetchManager, TBLClassicListener listener,
                          TBLNetworkManager networkManager, TBLConfigManager configManager,
                          TBLPublisherInfo publisherInfo, TBLAdvertisingIdInfo advertisingIdInfo,
                          TBLMonitorHelper monitorHelper, TBLSessionHolder sessionHolder, ITBLDemand demand) {
        super(context);
        this.fetchManager = fetchManager;
        this.listener = listener;
        this.publisherInfo = publisherInfo;
    }

    public void setTBLClassicListener(TBLClassicListener listener) { this.listener = listener; }

    public TBLClassicFetchManager getTBLClassicFetchManager() { return fetchManager; }

    public void setClassicFetchManager(TBLClassicFetchManager fetchManager) { this.fetchManager = fetchManager; }

    public void setPlacementType(int placementType) { this.placementType = placementType; }

    public void setPageUrl(String pageUrl) { this.pageUrl = pageUrl; }

    public void setPageType(String pageType) { this.pageType = pageType; }

    public void setPlacement(String placement) { this.placement = placement; }

    public String getPlacement() { return placement; }

    public void setMode(String mode) { this.mode = mode; }

    public void setAddedToPage() { addedToPage = true; }

    /**
     * The three progress-bar setters do nothing in this stub, whereas the Taboola SDK uses them to
     * show and style a progress bar while the widget loads.
     */
    public void setProgressBarEnabled(boolean enabled) {}

    public void setProgressBarColor(int color) {}

    public void setProgressBarDuration(float duration) {}

    public void setOptionalWidgetStyle(String style) {}

    public void setMediatedVia(String mediatedVia) {}

    public void setUserId(String userId) { this.userId = userId; }

    public void setTargetType(String targetType) { this.targetType = targetType; }

    public void setPageId(String pageId) { this.pageId = pageId; }

    public void setUnitExtraProperties(Map<String, String> properties) {
        if (properties != null) extraProperties.putAll(properties);
    }

    public void setPublisherName(String publisherName) { this.publisherName = publisherName; }

    public void setTag(String tag) { super.setTag(tag); }

    public void setAutoResizeHeight(Boolean autoResize) {}

    public void setShouldKeepViewId(boolean keep) {}

    public void adjustUnitToType(int placementType, boolean force) { this.placementType = placementType; }

    public void setViewId(String viewId) { this.viewId = viewId; }

    public void refresh(boolean keepViewId) { fetchContent(); }

    public void reset() { removeAllViews(); }

    public void fetchContent() {
        Map<String, String> q = new LinkedHashMap<>();
        String publisher = publisherName != null ? publisherName
                : publisherInfo != null ? publisherInfo.getPublisherName() : null;
        q.put("publisher", publisher);
        q.put("placement", placement);
        q.put("mode", mode);
        q.put("pageUrl", pageUrl);
        q.put("pageType", pageType);
        q.put("viewId", viewId);
        AdStubHttp.get("taboola.base.url", "/taboola/recommendations", q, (json, error) -> {
            JSONArray items = null;
            if (json != null) {
                JSONObject placements = json.optJSONObject("placements");
                JSONObject p = placements == null ? null : placements.optJSONObject(String.valueOf(placement));
                items = p == null ? null : p.optJSONArray("items");
            }
            if (items == null || items.length() == 0) {
                if (listener != null) {
                    listener.onAdReceiveFail(error != null ? String.valueOf(error.getMessage()) : "NO_ITEMS");
                }
                return;
            }
            render(items);
            if (listener != null) {
                listener.onAdReceiveSuccess();
                // Here onTaboolaWidgetOnTop fires right after every successful load, whereas the
                // Taboola SDK calls it when the widget reaches the top of the screen while the
                // user scrolls.
                listener.onTaboolaWidgetOnTop();
            }
        });
    }

    private void render(JSONArray items) {
        removeAllViews();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) continue;
            TextView title = new TextView(getContext());
            title.setText(item.optString("title"));
            title.setTextColor(Color.BLACK);
            String id = item.optString("id");
            String url = item.optString("url", null);
            boolean organic = item.optBoolean("organic", false);
            title.setOnClickListener(v -> {
                boolean open = listener == null
                        || listener.onItemClick(placement, id, url, organic, item.optString("customData", null));
                if (open && url != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            });
            list.addView(title);
        }
        addView(list);
    }
}
