/*
 * Builds the GET request that asks for the article list of one unit. The constructor fills the
 * fields it inherits from the base request, and execute hands them to the base class's fetch.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/** Asks for the articles of an article unit: {"code": "01", "data": {"articles": [...]}}. */
public class MWRequestArticle extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String BASE_URL = "https://sele.mobwithad.com/v1/sdk/article";

    public MWRequestArticle(Context context, String unitId) {
        super(BASE_URL);
        this.context = context;
        params = new HashMap<>();
        // A null unit id is sent as an empty string, so the single parameter never holds null.
        params.put("unitId", unitId == null ? "" : unitId);
        logName = "RequestArticle";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // The callback is stored before fetch runs, so it is already set whenever the base class
        // reads it.
        fetch(HttpMethod.GET);
    }
}
