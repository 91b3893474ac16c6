/*
 * Reports a click on the frame ad as a PUT that carries the unit id, view type and product code in
 * the parameter map. The session id goes into its own inherited field instead of the map.
 * requestWith builds one request per call and only logs how it ended.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Reports a click on the banner-with-article frame. */
public class MWRequestFrameClick extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestFrameClick(Context context, String unitId, String viewType, String advrtsPrdtCode, String sessionId) {
        super("https://aggr.mobwithad.com/v1/sdk/frame/click");
        this.context = context;
        params = new HashMap<>();
        params.put("unitId", unitId);
        params.put("viewType", viewType);
        params.put("advrtsPrdtCode", advrtsPrdtCode);
        // Only the session id is guarded, and null becomes an empty string. A null unitId,
        // viewType or advrtsPrdtCode is put into the map as it is.
        this.sessionId = sessionId == null ? "" : sessionId;
        logName = "MWRequestFrameClick";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // Uses PUT, like the other reporting requests; the content requests for articles, view
        // type and sort list use GET.
        fetch(HttpMethod.PUT);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String unitId, String viewType, String advrtsPrdtCode, String sessionId) {
        // The caller learns nothing of the outcome. Success and failure only reach the debug log,
        // so nothing here retries a lost click.
        new MWRequestFrameClick(context, unitId, viewType, advrtsPrdtCode, sessionId).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWRequestFrameClick] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWRequestFrameClick] failed : " + e.getMessage());
            }
        });
    }
}
