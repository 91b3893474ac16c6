/*
 * Relays one MRAID callback from page script on the handler's thread, where run logs it and
 * forwards it through the listener's onAdEvent, the same call AdEventTask uses but without the
 * adclick dev log.
 */
package com.fenravan.sdk.bridge;

import com.mmc.common.MzLog;

public final class AdMraidTask implements Runnable {
    public final AdJsBridge bridge;
    public final String type;
    public final String status;
    public final String jsonData;

    public AdMraidTask(AdJsBridge bridge, String type, String status, String jsonData) {
        this.bridge = bridge;
        this.type = type;
        this.status = status;
        this.jsonData = jsonData;
    }

    @Override
    public void run() {
        MzLog.d("bridge onAdMraid : type " + this.type + " status " + this.status + " jsonDataString : " + this.jsonData);
        this.bridge.listener.onAdEvent(this.bridge.adView, this.bridge.adData.getId(), this.type, this.status, this.jsonData);
    }
}
