/*
 * Delivers one ad failure reported by page script on the handler's thread, where run logs the type
 * and passes the failure to the bridge listener's onAdFailCode.
 */
package com.fenravan.sdk.bridge;

import com.mmc.common.MzLog;

public final class AdFailTask implements Runnable {
    public final AdJsBridge bridge;
    public final String type;
    public final String status;
    public final String jsonData;

    public AdFailTask(AdJsBridge bridge, String type, String status, String jsonData) {
        this.bridge = bridge;
        this.type = type;
        this.status = status;
        this.jsonData = jsonData;
    }

    @Override
    public void run() {
        MzLog.d("bridge adFail : " + this.type);
        // Status goes before type here, the reverse of the constructor's order.
        this.bridge.listener.onAdFailCode(this.bridge.adView, this.bridge.adData.getId(), this.status, this.type, this.jsonData);
    }
}
