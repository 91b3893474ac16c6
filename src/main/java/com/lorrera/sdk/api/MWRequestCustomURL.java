/*
 * Sends a GET to any URL the caller passes in, such as an ad's impression or click link. The
 * caller's label becomes the inherited logName. requestWith wraps construction and execute for
 * callers that only need the call to go out.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Calls a tracking URL given by an ad (impression or click), as GET with no parameters. */
public class MWRequestCustomURL extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestCustomURL(Context context, String url, String logLabel) {
        super(url);
        this.context = context;
        // params is null rather than an empty map, so the request carries only what the URL itself
        // already holds.
        params = null;
        logName = logLabel;
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String url, String logLabel) {
        // Each call builds a new request object and returns nothing to the caller. A failure is
        // only written to the debug log, and a null exception message prints as the text null.
        new MWRequestCustomURL(context, url, logLabel).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWRequestCustomURL] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWRequestCustomURL] failed : " + e.getMessage());
            }
        });
    }
}
