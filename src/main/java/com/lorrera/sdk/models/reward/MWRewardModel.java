package com.lorrera.sdk.models.reward;

import org.json.JSONObject;

/** The result of a point reward request: {"result": "Y" when the point was given}. */
public class MWRewardModel {
    private final JSONObject json;

    public MWRewardModel(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean isSuccess() {
        return "Y".equalsIgnoreCase(json.optString("result"));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
