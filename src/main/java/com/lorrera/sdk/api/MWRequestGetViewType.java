/*
 * Builds the GET request that asks which layout a banner-with-article unit uses. The constructor
 * fills the inherited fields, and execute stores the callback before it calls the base class's
 * fetch.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/** Asks which layout the banner-with-article unit uses: {"code": "01", "data": {"viewType": ...}}. */
public class MWRequestGetViewType extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String BASE_URL = "https://sele.mobwithad.com/v1/sdk/viewType";

    public MWRequestGetViewType(Context context, String unitId) {
        super(BASE_URL);
        this.context = context;
        params = new HashMap<>();
        // A null unit id becomes an empty string, so the map never holds a null value.
        params.put("unitId", unitId == null ? "" : unitId);
        logName = "RequestGetViewType";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
