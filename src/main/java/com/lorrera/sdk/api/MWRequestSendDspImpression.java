/*
 * Reports that the mediation requested one adapter, as a PUT with the event id, the adapter name
 * and the zone, plus a session id kept in the inherited field. requestWith gives callers a
 * one-line, fire-and-forget way to send it, with the result only logged.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Reports that the mediation requested one adapter (DSP impression). */
public class MWRequestSendDspImpression extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestSendDspImpression(Context context, String eventId, String adapterName, String zone, String sessionId) {
        super("https://aggr.mobwithad.com/v1/sdk/dsp/imp");
        this.context = context;
        params = new HashMap<>();
        // The event id is sent under the unitId key and the zone under advrtsPrdtCode. The server
        // therefore reads the same key names as in the other reports.
        params.put("unitId", eventId);
        params.put("adapter", adapterName);
        params.put("advrtsPrdtCode", zone);
        // A null session id is stored as an empty string. The map values are not checked.
        this.sessionId = sessionId == null ? "" : sessionId;
        logName = "MWRequestSendDspImpression";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.PUT);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String eventId, String adapterName, String zone, String sessionId) {
        // Nothing is returned. Each call makes its own request, and the outcome only reaches the
        // debug log.
        new MWRequestSendDspImpression(context, eventId, adapterName, zone, sessionId).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWRequestSendDspImpression] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWRequestSendDspImpression] failed : " + e.getMessage());
            }
        });
    }
}
