package com.lorrera.sdk.models.mobvideo;

import org.json.JSONArray;
import org.json.JSONObject;

/** A video ad response: {"code", "data": {"data": [{"vastXml": "<VAST ...>"}, ...]}}. */
public class MixerVideoListResponseModel {
    private final JSONObject json;

    public MixerVideoListResponseModel(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean isSuccess() {
        return "01".equals(json.optString("code"));
    }

    /** The VAST document of the first video, "" when the response has none. */
    public String getFirstVastXML() {
        JSONObject data = json.optJSONObject("data");
        JSONArray list = data == null ? null : data.optJSONArray("data");
        JSONObject first = list == null ? null : list.optJSONObject(0);
        return first == null ? "" : first.optString("vastXml");
    }
}
