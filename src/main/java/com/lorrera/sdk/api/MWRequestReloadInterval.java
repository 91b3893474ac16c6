/*
 * The constructor puts the caller's zoneIds string into the inherited params map as one parameter.
 * execute stores the raw callback and calls the inherited fetch, and requestWith joins them and
 * turns the body into the typed model. Unlike its sibling requests, the response callback is
 * marked @Nonnull and used without any null check, and nothing is logged on either path.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.LorreraConfigResponseModel;

import java.io.IOException;
import java.util.HashMap;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * Fetches the SDK configuration for the given zones by GET and parses it into
 * LorreraConfigResponseModel.
 */
public class MWRequestReloadInterval extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String BASE_URL = "https://sele.mobwithad.com/v1/sdk/configInfo";

    public MWRequestReloadInterval(Context context, String zoneIds) {
        super(BASE_URL);
        this.context = context;
        params = new HashMap<>();
        params.put("zoneIds", zoneIds);
        logName = "ReqeustReloadInterval";
    }

    @Override
    public void execute(final LorreRaApiCallback callback) {
        // fetch is given only the method, so the callback is assigned to the instance first.
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

    public static void requestWith(Context context, String zoneIds, @Nonnull final LorreRaApiResponseCallback<LorreraConfigResponseModel> responseCallback) {
        MWRequestReloadInterval request = new MWRequestReloadInterval(context, zoneIds);
        request.execute( new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    responseCallback.onSuccess(new LorreraConfigResponseModel(json));
                } catch (Exception e) {
                    // JSON errors and exceptions from the model constructor both reach onFailure
                    // without wrapping.
                    responseCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // Network failures are forwarded as-is; a null responseCallback would throw here,
                // since the @Nonnull precondition is not checked.
                responseCallback.onFailure(e);
            }
        });
    }
}
