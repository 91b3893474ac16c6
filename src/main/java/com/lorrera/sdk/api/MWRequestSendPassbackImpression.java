/*
 * Reports that one adapter of the mediation failed and the next one is tried, as a PUT. It carries
 * the same parameters as the DSP impression: event id, adapter name, zone and session id.
 * requestWith creates one request per report and only logs whether it was sent.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Reports that one adapter of the mediation failed and the next one runs (pass-back impression). */
public class MWRequestSendPassbackImpression extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestSendPassbackImpression(Context context, String eventId, String adapterName, String zone, String sessionId) {
        super("https://aggr.mobwithad.com/v1/sdk/passback/imp");
        this.context = context;
        params = new HashMap<>();
        // The event id goes under unitId, the adapter name under adapter and the zone under
        // advrtsPrdtCode. This matches the key names of the DSP impression, so the two reports for
        // an adapter line up.
        params.put("unitId", eventId);
        params.put("adapter", adapterName);
        params.put("advrtsPrdtCode", zone);
        // Null becomes an empty string for the session id only. The three map values are stored as
        // passed.
        this.sessionId = sessionId == null ? "" : sessionId;
        logName = "MWRequestSendPassbackImpression";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // PUT, like every reporting request. The base class's fetch delivers the answer to the
        // callback stored just before.
        fetch(HttpMethod.PUT);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String eventId, String adapterName, String zone, String sessionId) {
        // Does not wait for or return the result. A failure is only logged, so a lost pass-back
        // report is not resent.
        new MWRequestSendPassbackImpression(context, eventId, adapterName, zone, sessionId).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWRequestSendPassbackImpression] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWRequestSendPassbackImpression] failed : " + e.getMessage());
            }
        });
    }
}
