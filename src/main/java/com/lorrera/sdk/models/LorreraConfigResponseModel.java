package com.lorrera.sdk.models;

import org.json.JSONObject;

/** The SDK configuration of a unit: {"code": "01", "data": {"reloadInterval": seconds}}. */
public class LorreraConfigResponseModel {
    private final JSONObject json;

    public LorreraConfigResponseModel(JSONObject json) {
        this.json = json;
    }

    /** The server's refresh interval in seconds; -1 when the response is not a success or has none. */
    public int getReloadInterval() {
        JSONObject data = json.optJSONObject("data");
        if (!"01".equals(json.optString("code")) || data == null) return -1;
        return data.optInt("reloadInterval", -1);
    }
}
