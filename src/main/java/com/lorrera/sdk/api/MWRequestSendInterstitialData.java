/*
 * Reports interstitial banner data to a per-banner endpoint with a PUT request. The constructor
 * derives the URL from a fixed path and bannerId, sets the inherited sessionId, and fills params
 * with the zone, format, style and product codes. execute stores the callback and calls fetch with
 * PUT. requestWith is fire-and-forget: its callback only logs the outcome, and nothing reaches the
 * caller.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;

import java.io.IOException;
import java.util.HashMap;

import lib.page.core.ComposeStringUtils;
import lib.page.core.LogStringUtils;

public class MWRequestSendInterstitialData extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestSendInterstitialData(Context context, String sessionId, String bannerId, String zone, String formatCode, String styleCode, String advrtsPrdtCode) {
        // The URL is built from the fixed interstitial path together with bannerId, so each banner
        // gets a different target.
        super(LogStringUtils.concatTwo("https://aggr.mobwithad.com/v1/sdk/banners/interstitial/", bannerId));
        this.context = context;
        // sessionId goes to the inherited field, not into params, so it is not among the query
        // values listed below.
        this.sessionId = sessionId;

        params = new HashMap<>();
        params.put("zone" , zone);
        params.put("formatCode" , formatCode);
        params.put("styleCode" , styleCode);
        params.put("advrtsPrdtCode" , advrtsPrdtCode);

        logName = "RequestSendInterstitialData";
    }

    @Override
    public void execute(final LorreRaApiCallback callback) {
        this.callback = callback;
        // This is the only request here sent with PUT rather than GET.
        fetch(HttpMethod.PUT);
    }

    /**
     * No callback parameter exists, so callers cannot learn whether the PUT succeeded.
     */
    public static void requestWith(Context context, String sessionId, final String bannerId, String zone, String formatCode, String styleCode, String advrtsPrdtCode) {
        MWRequestSendInterstitialData request = new MWRequestSendInterstitialData(context, sessionId, bannerId, zone,formatCode, styleCode, advrtsPrdtCode);
        request.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                ComposeStringUtils.logDebugMessage("MWRequestSendInterstitialData onSuccess : ", body);
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("MWRequestSendInterstitialData onFailure : " + e.getMessage());
            }
        });
    }
}
