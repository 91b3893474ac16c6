/*
 * Reports the first impression of a sort list as a PUT with the event id, the ad id and a session
 * id. requestWith is the fire-and-forget entry point: it builds one request, sends it, and only
 * logs success or the IOException message.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Reports the first impression of a sort list (sent once per successful sort-list response). */
public class MWRequestSortListImpression extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestSortListImpression(Context context, String eventId, String adId, String sessionId) {
        super("https://aggr.mobwithad.com/v1/sdk/sort-list/imp");
        this.context = context;
        params = new HashMap<>();
        // The event id is sent under unitId and the ad id under advrtsPrdtCode, so the keys match
        // the other reports.
        params.put("unitId", eventId);
        params.put("advrtsPrdtCode", adId);
        // A null session id is stored as an empty string. eventId and adId go into the map
        // unchecked.
        this.sessionId = sessionId == null ? "" : sessionId;
        logName = "MWRequestSortListImpression";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.PUT);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String eventId, String adId, String sessionId) {
        // The caller gets nothing back. If the send fails, only the debug log shows it.
        new MWRequestSortListImpression(context, eventId, adId, sessionId).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWRequestSortListImpression] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWRequestSortListImpression] failed : " + e.getMessage());
            }
        });
    }
}
