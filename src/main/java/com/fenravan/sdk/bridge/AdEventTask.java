/*
 * Carries one ad event reported by page script to the handler's thread, where run logs it and
 * hands it to the bridge's listener with the bridge's ad view and ad ID.
 */
package com.fenravan.sdk.bridge;

import com.mmc.common.MzLog;

public final class AdEventTask implements Runnable {
    public final AdJsBridge bridge;
    public final String type;
    public final String status;
    public final String jsonData;

    public AdEventTask(AdJsBridge bridge, String type, String status, String jsonData) {
        this.bridge = bridge;
        this.type = type;
        this.status = status;
        this.jsonData = jsonData;
    }

    @Override
    public void run() {
        MzLog.d("bridge onAdEvent : type " + this.type + " status " + this.status + " jsonDataString : " + this.jsonData);

        // Only the exact type "adclick" writes the extra dev log; every type still reaches the
        // listener below.
        if (this.type.equals("adclick")){
            MzLog.devLog("C_BRIGE");
        }
        this.bridge.listener.onAdEvent(this.bridge.adView, this.bridge.adData.getId(), this.type, this.status, this.jsonData);
    }
}
