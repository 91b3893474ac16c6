package com.lorrera.sdk.models.reward;

import org.json.JSONObject;

/** The server's answer to a point reward request: {"code", "message", "data": {...}} (data null when absent). */
public class MWRewardResponseModel {
    public final String code;
    public final String message;
    public final MWRewardModel data;

    public MWRewardResponseModel(JSONObject json) {
        code = json.optString("code");
        message = json.optString("message");
        JSONObject d = json.optJSONObject("data");
        data = d == null ? null : new MWRewardModel(d);
    }

    @Override
    public String toString() {
        return "MWRewardResponseModel{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
