// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// The classic unit as used from Compose hosts: the same widget.
package com.cyratra.android;

import android.content.Context;
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.cyratra.android.global_components.configuration.TBLConfigManager;
import com.cyratra.android.global_components.monitor.TBLMonitorHelper;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.global_components.session.TBLSessionHolder;
import com.cyratra.android.listeners.TBLClassicListener;

public class TBLClassicComposeUnit extends TBLClassicUnit {
    public TBLClassicComposeUnit(Context context, TBLClassicFetchManager fetchManager, TBLClassicListener listener,
                                 TBLNetworkManager networkManager, TBLConfigManager configManager,
                                 TBLPublisherInfo publisherInfo, TBLAdvertisingIdInfo advertisingIdInfo,
                                 TBLMonitorHelper monitorHelper, TBLSessionHolder sessionHolder, ITBLDemand demand) {
        super(context, fetchManager, listener, networkManager, configManager, publisherInfo, advertisingIdInfo,
                monitorHelper, sessionHolder, demand);
    }
}
