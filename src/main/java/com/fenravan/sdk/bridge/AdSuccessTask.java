/*
 * Handles one ad success reported by page script on the handler's thread, where run raises the
 * bridge's successCount, logs it and reports the success to the listener's onAdSuccessCode.
 */
package com.fenravan.sdk.bridge;

import com.mmc.common.MzLog;

public final class AdSuccessTask implements Runnable {
    public final AdJsBridge bridge;
    public final String type;
    public final String status;
    public final String jsonData;

    public AdSuccessTask(AdJsBridge bridge, String type, String status, String jsonData) {
        this.bridge = bridge;
        this.type = type;
        this.status = status;
        this.jsonData = jsonData;
    }

    @Override
    public void run() {
        AdJsBridge bridge = this.bridge;
        // Counted before logging, so the first success logs a count of 1.
        bridge.successCount++;
        MzLog.d("bridge adSuccuss : type " + this.type + " status " + this.status + " success_count " + bridge.successCount + " jsonDataString : " + this.jsonData);
        bridge.listener.onAdSuccessCode(bridge.adView, bridge.adData.getId(), this.type, this.status, this.jsonData);
    }
}
