/*
 * Reports an impression of an ad served through another network, as a PUT with the unit id, the
 * network name and an optional product code. No session id is set, unlike the frame, DSP,
 * pass-back and sort-list reports. requestWith creates one request per call and only logs how it
 * ended.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.io.IOException;
import java.util.HashMap;

/** Reports an impression of a wrapped network ad (AdMob, Cauly, Unity...). */
public class MWRequestImpression extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestImpression(Context context, String unitId, String network, String advrtsPrdtCode) {
        super("https://aggr.mobwithad.com/v1/sdk/imp");
        this.context = context;
        params = new HashMap<>();
        params.put("unitId", unitId);
        params.put("network", network);
        // advrtsPrdtCode is optional: when it is null, the key is left out of the map. unitId and
        // network are put even when null.
        if (advrtsPrdtCode != null) params.put("advrtsPrdtCode", advrtsPrdtCode);
        logName = "MWRequestImpression";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // The stored callback receives either the body or the IOException from the base class's
        // fetch.
        fetch(HttpMethod.PUT);
    }

    /** Fire-and-forget: the result is only logged. */
    public static void requestWith(Context context, String unitId, String network, String advrtsPrdtCode) {
        // Fire-and-forget: the caller gets no result, and a failed send is visible only in the
        // debug log.
        new MWRequestImpression(context, unitId, network, advrtsPrdtCode).execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                LogPrint.d("[MWRequestImpression] sent");
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("[MWRequestImpression] failed : " + e.getMessage());
            }
        });
    }
}
