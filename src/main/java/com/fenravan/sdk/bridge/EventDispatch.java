/*
 * Holds one bridge event: the ad view, ad data, event type, status and JSON payload. When run, it
 * posts these onto the bridge's event handler, wrapped in a gy task. The bridge's eventHandler
 * must be set before run is called.
 */
package com.fenravan.sdk.bridge;

import com.fyber.fairbid.gy;
import com.mmc.man.data.AdData;

public final class EventDispatch implements Runnable {
    public final WebBridge bridge;
    public final Object adView;
    public final AdData adData;
    public final String type;
    public final String status;
    public final String jsonDataString;

    public EventDispatch(WebBridge bridge, Object adView, AdData adData, String type, String status, String jsonDataString) {
        this.bridge = bridge;
        this.adView = adView;
        this.adData = adData;
        this.type = type;
        this.status = status;
        this.jsonDataString = jsonDataString;
    }

    @Override
    public final void run() {
        this.bridge.eventHandler.post(new gy(this, this.adView, this.adData, this.type, this.status, this.jsonDataString, 8));
    }
}
