// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// Base of the classic page: the shared components and the units built on the page.
package com.cyratra.android;

import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.cyratra.android.global_components.configuration.TBLConfigManager;
import com.cyratra.android.global_components.monitor.TBLMonitorHelper;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.UUID;

public abstract class TBLPage {
    protected TBLNetworkManager mTBLNetworkManager;
    protected TBLConfigManager mTBLConfigManager;
    protected TBLMonitorHelper mTBLMonitorHelper;
    protected TBLAdvertisingIdInfo mTBLAdvertisingIdInfo;
    protected final ArrayList<SoftReference<Object>> mCreatedWidgets = new ArrayList<>();
    protected String mPageViewId;

    protected TBLPage(TBLNetworkManager networkManager, TBLConfigManager configManager,
                      TBLMonitorHelper monitorHelper, TBLAdvertisingIdInfo advertisingIdInfo) {
        mTBLNetworkManager = networkManager == null ? new TBLNetworkManager() : networkManager;
        mTBLConfigManager = configManager == null ? new TBLConfigManager() : configManager;
        mTBLMonitorHelper = monitorHelper;
        mTBLAdvertisingIdInfo = advertisingIdInfo;
        assignNewViewId();
    }

    protected void assignNewViewId() {
        mPageViewId = UUID.randomUUID().toString();
    }
}
