package com.lorrera.sdk.models;

import org.json.JSONObject;

/**
 * The server-time answer of the point banners' config request: {"code", "message", "data": {"dateTime": server
 * time in ms, "pointCheckTime": minutes between point resets}}.
 */
public class MWCurrentTimeResponseModel {
    public final TimeModel timeModel;

    public MWCurrentTimeResponseModel(JSONObject json) {
        JSONObject data = json == null ? null : json.optJSONObject("data");
        timeModel = new TimeModel(data == null ? new JSONObject() : data);
    }

    public static class TimeModel {
        private final JSONObject json;

        TimeModel(JSONObject json) {
            this.json = json;
        }

        public long getDateTimeMillis() {
            return json.optLong("dateTime");
        }

        public long getPointCheckTime() {
            return json.optLong("pointCheckTime");
        }
    }
}
