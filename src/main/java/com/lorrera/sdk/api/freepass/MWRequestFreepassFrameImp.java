/*
 * Reports an ad frame impression to the aggregation server as a PUT carrying the zone, the frame
 * code and the product set code. requestWith works as fire-and-forget: its callback only logs the
 * response body or the error message, so the caller learns nothing about the outcome.
 */
package com.lorrera.sdk.api.freepass;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;

import java.io.IOException;
import java.util.HashMap;

import lib.page.core.ComposeStringUtils;

/**
 * 애드프레임 노출 전송
 */
public class MWRequestFreepassFrameImp extends MWBaseApiRequest implements LorreRaApiRequest {

    /**
     * 요청
     * @param context context
     * @param eventId 애드프레임 구좌 이벤트아이디
     * @param adFrameCode adCode(애드프레임)
     * @param advrtsPrdtCode adsetCode(애드프레임)
     */
    public static void requestWith(Context context, String eventId, String adFrameCode, String advrtsPrdtCode) {
        MWRequestFreepassFrameImp request = new MWRequestFreepassFrameImp(context, eventId, adFrameCode, advrtsPrdtCode);
        request.execute(new LorreRaApiCallback() {
            @Override
            public final void onSuccess(String response) {
                ComposeStringUtils.logDebugMessage("[MWReqeustFreepassFrameImp][Data] ", response);
            }

            @Override
            public final void onFailure(IOException e) {
                LogPrint.d("[MWReqeustFreepassFrameImp][Error] " + e.getMessage());
            }
        });
    }

    /**
     * Same parameters as the click request; only the endpoint path differs.
     */
    public MWRequestFreepassFrameImp(Context context, String eventId, String adFrameCode, String advrtsPrdtCode) {
        super("https://aggr.mobwithad.com/v1/banner/sdk/frame/imp");
        this.context = context;
        this.params = new HashMap<>();
        this.params.put("zone", eventId);
        this.params.put("adFrameCode", adFrameCode);
        this.params.put("advrtsPrdtCode", advrtsPrdtCode);
        this.logName = "MWRequestFreepassFrameImp";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // sessionId is left empty, so the PUT is sent with the empty default.
        fetch(HttpMethod.PUT);
    }

}
