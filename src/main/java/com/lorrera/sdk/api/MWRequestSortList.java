package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.api.common.MWBaseApiRequest;

import java.util.HashMap;

/**
 * Asks for the mediation order ("sort list") of one unit. The answer is
 * {"code": "01", "sessionId", "data": {"advrtsPrdtCode", "list": [entry, ...]}}; each entry names an
 * adapter and its ids (see MediationManager).
 */
public class MWRequestSortList extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String BASE_URL = "https://sele.mobwithad.com/v1/sdk/sort-list";

    public MWRequestSortList(Context context, String unitId) {
        super(BASE_URL);
        this.context = context;
        params = new HashMap<>();
        params.put("unitId", unitId == null ? "" : unitId);
        logName = "RequestSortList";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }
}
