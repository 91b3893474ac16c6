// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// Extra page properties by key. TBLClassicPage branches on the declaration position: KEEP_VIEW_ID must
// stay at 21 and SYNC_UNITS (the fetching mode) at 22.
package com.cyratra.android.utils;

public enum TBLExtraProperty {
    ENABLE_HORIZONTAL_SCROLL("enableHorizontalScroll"),
    AUTO_RESIZE_HEIGHT("autoResizeHeight"),
    OVERRIDE_IMAGE_LOAD("overrideImageLoad"),
    USE_ONLINE_TEMPLATE("useOnlineTemplate"),
    DETAILED_ERROR_CODES("detailedErrorCodes"),
    DARK_MODE("darkMode"),
    ALLOW_NON_ORGANIC_CLICK_OVERRIDE("allowNonOrganicClickOverride"),
    ENABLE_FULL_RAW_DATA_RESPONSE("enableFullRawDataResponse"),
    DISABLE_LOCATION_COLLECTION("disableLocationCollection"),
    ENABLE_SCROLL_SWITCH("enableScrollSwitch"),
    SCROLL_SWITCH_ENABLED("scrollSwitchEnabled"),
    HIDE_SCROLLING_FLICKER("hideScrollingFlicker"),
    ITEM_CLICK_ENABLED("itemClickEnabled"),
    HORIZONTAL_SCROLL_TIMEOUT("horizontalScrollTimeout"),
    CHECK_HIDDEN_WIDGET("checkHiddenWidget"),
    MEDIATED_VIA("mediatedVia"),
    CCTAB_ENABLED("cctabEnabled"),
    OPEN_IN_APP_BROWSER("openInAppBrowser"),
    STORIES_DATA_RAW("storiesDataRaw"),
    FETCH_ON_QUEUE("fetchOnQueue"),
    ALLOW_FILE_ACCESS("allowFileAccess"),
    KEEP_VIEW_ID("keepViewId"),
    SYNC_UNITS("syncUnits"),
    UNKNOWN("");

    private final String key;

    TBLExtraProperty(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static TBLExtraProperty fromKey(String key) {
        for (TBLExtraProperty p : values()) {
            if (p != UNKNOWN && p.key.equals(key)) return p;
        }
        return UNKNOWN;
    }
}
