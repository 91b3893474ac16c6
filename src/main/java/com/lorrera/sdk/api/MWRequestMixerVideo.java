/*
 * Requests in-banner video data from the mixer endpoint by GET and parses the JSON body into a
 * MixerVideoListResponseModel. The constructor puts the slot number, the size and several constant
 * values into the inherited params map. execute stores the raw callback before calling the
 * inherited fetch. request links the two and adapts the string body to the typed model.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.SpManager;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.mobvideo.MixerVideoListResponseModel;

import java.io.IOException;
import java.util.HashMap;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

public class MWRequestMixerVideo extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String baseUrl = "https://mixer.mobon.net/inBannerVideo";

    /**
     * width and height arrive as strings and are sent unchanged as w and h. ifa is read through
     * SpManager under Key.ADID when the object is built. carrier, startDelay and returnType are
     * constants, and returnType json matches the JSONObject parse done in request.
     */
    public MWRequestMixerVideo(Context context, String sspNo, String width, String height) {
        super(baseUrl);
        this.context = context;
        params = new HashMap<>();
        params.put("sspNo", sspNo);
        params.put("w", width);
        params.put("h", height);
        params.put("ifa", SpManager.getString(context, "Key.ADID"));
        params.put("carrier", "SKT");
        params.put("startDelay", "PRE");
        params.put("returnType", "json");
        logName = "MWRequestMixerVideo";
    }

    @Override
    public void execute(final LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

    public static void request(Context context, String sspNo, String width, String height, final LorreRaApiResponseCallback<MixerVideoListResponseModel> responseCallback) {
        MWRequestMixerVideo request = new MWRequestMixerVideo(context, sspNo, width, height);
        request.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                // A null callback skips the log and the parse, so nothing observes the body.
                if (responseCallback == null) return;

                ComposeStringUtils.logDebugMessage("[MWRequestMixerVideo][Ad Data] ", body);
                try {
                    JSONObject json = new JSONObject(body);
                    responseCallback.onSuccess(new MixerVideoListResponseModel(json));
                } catch (Exception e) {
                    // A parse failure becomes a success with a null model rather than onFailure,
                    // so callers must handle null.
                    responseCallback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(IOException e) {
                if(responseCallback != null) {
                    responseCallback.onFailure(e);
                }
            }
        });
    }
}
