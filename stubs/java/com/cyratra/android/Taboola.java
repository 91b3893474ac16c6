// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// Entry point: holds the publisher given to init and builds native and classic pages.
package com.cyratra.android;

import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.cyratra.android.global_components.configuration.TBLConfigManager;
import com.cyratra.android.global_components.monitor.TBLMonitorHelper;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.global_components.session.TBLSessionHolder;
import com.cyratra.android.tblnative.TBLNativePage;

public final class Taboola {
    private static TBLPublisherInfo publisherInfo;
    private static final TBLNetworkManager NETWORK = new TBLNetworkManager();
    private static final TBLConfigManager CONFIG = new TBLConfigManager();

    private Taboola() {}

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }

    public static TBLPublisherInfo getPublisherInfo() {
        return publisherInfo;
    }

    public static String getPublisherKey() {
        return publisherInfo == null ? null : publisherInfo.getPublisherName();
    }

    public static TBLNativePage getNativePage(String sourceType, String pageUrl) {
        return new TBLNativePage(sourceType, pageUrl);
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        TBLClassicPage page = new TBLClassicPage(NETWORK, CONFIG, publisherInfo, new TBLAdvertisingIdInfo(),
                new TBLMonitorHelper(), new TBLSessionHolder(), null);
        page.setPageUrl(pageUrl);
        page.setPageType(pageType);
        return page;
    }
}
