// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// The page's fetch settings and queue of units waiting to fetch.
package com.cyratra.android;

import android.os.Handler;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import java.util.LinkedList;

public class TBLClassicFetchManager {
    public String fetchType;
    public long timeout;
    public LinkedList<TBLClassicUnit> queue = new LinkedList<>();
    public TBLNetworkManager networkManager;
    public boolean isFetching;
    public Handler handler;
}
