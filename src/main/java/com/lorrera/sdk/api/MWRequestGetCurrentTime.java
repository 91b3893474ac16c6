/*
 * Fetches a configuration payload by GET from a fixed endpoint that takes no parameters, and
 * parses it into an MWCurrentTimeResponseModel. request builds the instance and hands execute an
 * adapter callback, which turns the raw string body into the typed model or reports a failure.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.MWCurrentTimeResponseModel;

import java.io.IOException;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

public class MWRequestGetCurrentTime extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String url = "https://aggr.mobwithad.com/sdk/v1/configInfo/whowho";

    public MWRequestGetCurrentTime(Context context) {
        super(url);
        this.context = context;
        logName = "MWRequestGetCurrentTime";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

    public static void request(Context context, final LorreRaApiResponseCallback<MWCurrentTimeResponseModel> callback) {
        MWRequestGetCurrentTime request = new MWRequestGetCurrentTime(context);
        request.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                // With no callback there is nobody to notify, so the body is neither logged nor
                // parsed.
                if(callback == null) return;

                ComposeStringUtils.logDebugMessage("[CurrentTime][Data] ", body);
                try {
                    JSONObject json = new JSONObject(body);
                    callback.onSuccess(new MWCurrentTimeResponseModel(json));
                } catch (Exception e) {
                    // Unlike the ad requests, a parse or model-construction failure is wrapped in
                    // an IOException. The caller therefore sees the same exception type for
                    // network errors and parsing errors.
                    callback.onFailure(new IOException(e));
                }
            }

            @Override
            public void onFailure(IOException e) {
                if(callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }
}
