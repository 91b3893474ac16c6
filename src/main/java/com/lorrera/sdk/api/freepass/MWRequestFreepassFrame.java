/*
 * Requests the ad frame list for a zone with a GET and turns the JSON body into an
 * MWFreePassFrameResponseModel for the caller. request builds the object, whose constructor fixes
 * the query to the zone and frame type "02". It then calls execute, which stores an adapter
 * callback and calls fetch. The adapter parses the body on success and forwards transport or
 * status failures unchanged.
 */
package com.lorrera.sdk.api.freepass;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.freepass.MWFreePassFrameResponseModel;

import java.io.IOException;
import java.util.HashMap;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

/**
 * 애드프레임 리스트 요청
 */
public class MWRequestFreepassFrame extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestFreepassFrame(Context context, String eventId) {
        super("https://www.mobwithad.com/api/v2/banner/sdk/frame");
        this.context = context;
        this.params = new HashMap<>();
        this.params.put("zone", eventId);
        this.params.put("adFrameType", "02");
        this.logName = "MWRequestFreepassFrame";
    }

    /**
     * 요청
     * @param context context
     * @param eventId 애드프레임 구좌 이벤트아이디
     * @param newCallback 결과값이 담김 콜백(MWFreePassFrameResponseModel)
     */
    public static void request(Context context, String eventId, LorreRaApiResponseCallback<MWFreePassFrameResponseModel> newCallback) {
        MWRequestFreepassFrame request = new MWRequestFreepassFrame(context, eventId);
        request.execute(new LorreRaApiCallback() {
            @Override
            public final void onSuccess(String response) {
                // When there is no caller callback, the response is dropped before logging or
                // parsing.
                if (newCallback == null) return;
                ComposeStringUtils.logDebugMessage("[CurrentTime][Data] ", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    MWFreePassFrameResponseModel responseModel = new MWFreePassFrameResponseModel(jsonObject);
                    newCallback.onSuccess(responseModel);
                } catch (Exception e) {
                    newCallback.onSuccess(null);
                }
            }

            @Override
            public final void onFailure(IOException e) {
                // Failures are passed on only when a callback exists; otherwise they are discarded
                // silently.
                if (newCallback != null)
                    newCallback.onFailure(e);
            }
        });
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        // The callback is stored before fetch so that the response handlers, which read this
        // field, find it.
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

}
