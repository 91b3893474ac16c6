// Stand-in for the ExelBid SDK entry point (the SDK is not served by any registry): called members only.
// The mediation order comes from the local ad stand-in server (sdkstub.AdStubHttp, property "exelbid.base.url").
package com.altelin.exelbid;

import android.content.Context;
import sdkstub.AdStubHttp;
import android.util.Pair;
import com.altelin.exelbid.common.OnMediationOrderResultListener;
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult;
import com.altelin.exelbid.lib.ads.mediation.MediationType;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public final class ExelBid {
    private ExelBid() {}

    static java.util.Map<String, String> query(String adUnitId, String type) {
        java.util.Map<String, String> q = new java.util.LinkedHashMap<>();
        q.put("unit", adUnitId);
        if (type != null) q.put("type", type);
        return q;
    }

    /**
     * Asks the server for the network order of an ad unit. Only the networks in {@code mediationTypes}
     * (all when null) are kept, in the order the server gives.
     */
    public static void getMediationData(Context context, String adUnitId, ArrayList<?> mediationTypes,
                                        OnMediationOrderResultListener listener) {
        AdStubHttp.get("exelbid.base.url", "/exelbid/mediation", query(adUnitId, null), (json, error) -> {
            if (error != null) {
                listener.onMediationFail(-1, String.valueOf(error.getMessage()));
                return;
            }
            if (json == null) {
                listener.onMediationFail(204, "NO_FILL");
                return;
            }
            JSONArray order = json.optJSONArray("order");
            List<Pair<MediationType, String>> entries = new ArrayList<>();
            if (order != null) {
                for (int i = 0; i < order.length(); i++) {
                    MediationType type = MediationType.of(order.optString(i));
                    if (type == null) continue;
                    if (mediationTypes != null && !mediationTypes.contains(type)) continue;
                    entries.add(new Pair<>(type, adUnitId));
                }
            }
            listener.onMediationOrderResult(new MediationOrderResult(entries));
        });
    }
}
