/*
 * Reports that the frame ad was shown, as a PUT with the same parameters as the frame click: unit
 * id, view type, product code, and a separate session id. requestWith is the fire-and-forget entry
 * point. It creates a fresh request for every impression and only logs the result.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Reports an impression of the banner-with-article frame. */
public class MWRequestFrameImpression extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestFrameImpression(Context context, String unitId, String viewType, String advrtsPrdtCode, String sessionId) {
        super("https://aggr.mobwithad.com/v1/sdk/frame/imp");
        this.context = context;
        params = new HashMap<>();
        params.put("unitId", unitId);
        params.put("viewType", viewType);
        params.put("advrtsPrdtCode", advrtsPrdtCode);
        // A null session id is stored as an empty string. The three map values are not checked and
        // go in even when null.
        this.sessionId = sessionId == null ? "" : sessionId;
        logName = "MWRequestFrameImpression";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // The callback must be set before fetch, because the base class reports the answer through
        // this inherited field.
        fetch(HttpMethod.PUT);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String unitId, String viewType, String advrtsPrdtCode, String sessionId) {
        // Returns at once. Whether the impression reached the server shows only in the log line of
        // onSuccess or onFailure.
        new MWRequestFrameImpression(context, unitId, viewType, advrtsPrdtCode, sessionId).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWRequestFrameImpression] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWRequestFrameImpression] failed : " + e.getMessage());
            }
        });
    }
}
