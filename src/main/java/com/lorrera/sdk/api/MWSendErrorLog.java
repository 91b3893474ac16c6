/*
 * Sends an SDK error message to the log endpoint as a PUT, with the unit id, adapter name, product
 * code and message. No session id is set. requestWith creates one request per error and only logs
 * its own result.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Sends an SDK error (e.g. an adapter without a view) to the log endpoint. */
public class MWSendErrorLog extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWSendErrorLog(Context context, String unitId, String adapterName, String advrtsPrdtCode, String message) {
        super("https://aggr.mobwithad.com/v1/sdk/error-log");
        this.context = context;
        params = new HashMap<>();
        params.put("unitId", unitId);
        params.put("adapter", adapterName);
        params.put("advrtsPrdtCode", advrtsPrdtCode);
        // None of the four values is checked for null; each is put into the map as passed.
        params.put("message", message);
        logName = "MWSendErrorLog";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // The callback is stored before fetch so the base class can deliver the body or the
        // failure to it.
        fetch(HttpMethod.PUT);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String unitId, String adapterName, String advrtsPrdtCode, String message) {
        // A failed error report is only written to the debug log and never triggers another error
        // log, so reporting cannot loop.
        new MWSendErrorLog(context, unitId, adapterName, advrtsPrdtCode, message).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWSendErrorLog] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWSendErrorLog] failed : " + e.getMessage());
            }
        });
    }
}
