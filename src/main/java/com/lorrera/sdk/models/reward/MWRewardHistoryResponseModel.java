/*
 * Reads a reward history response once, in the constructor. It keeps the code string and turns
 * each object in the "data" array into a History holding its slot number and reward flag; entries
 * that are not objects are skipped.
 */
package com.lorrera.sdk.models.reward;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's point rewards of a post: {"code", "message", "data": [{"slot": n, "rewardYn": "Y"|"N"}, ...]}, one
 * entry a point slot.
 */
public class MWRewardHistoryResponseModel {
    public final String code;
    public final List<History> datas = new ArrayList<>();

    public MWRewardHistoryResponseModel(JSONObject json) {
        // The json argument must not be null; a missing code or a missing array leaves code empty
        // and datas empty.
        code = json.optString("code");
        JSONArray list = json.optJSONArray("data");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) datas.add(new History(item));
        }
    }

    @Override
    public String toString() {
        return "MWRewardHistoryResponseModel{code=" + code + ", datas=" + datas.size() + "}";
    }

    public static class History {
        public final int slot;
        private final boolean rewarded;

        History(JSONObject json) {
            slot = json.optInt("slot");
            // Only "Y", in either case, counts as rewarded; "N", a missing key or any other value
            // gives false.
            rewarded = "Y".equalsIgnoreCase(json.optString("rewardYn"));
        }

        public boolean isRewarded() {
            return rewarded;
        }
    }
}
