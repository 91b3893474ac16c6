/*
 * Wraps a top-level response object. Success means only the exact code string "01", and getData
 * builds a fresh data wrapper from the nested object on each call.
 */
package com.lorrera.sdk.models;

import org.json.JSONObject;

/** An ad response of the SDK's server: {"code": "01" on success, "message", "data": {...}}. */
public class AdDataResponseModel {
    private final JSONObject json;

    public AdDataResponseModel(JSONObject json) {
        // A null argument becomes an empty object, so isSuccess is false and getData yields a
        // wrapper with no ads.
        this.json = json == null ? new JSONObject() : json;
    }

    public boolean isSuccess() {
        return "01".equals(json.optString("code"));
    }

    public String getCode() {
        return json.optString("code");
    }

    public String getMessage() {
        return json.optString("message");
    }

    public String getJsonString() {
        return json.toString();
    }

    public AdDataResponseDataModel getData() {
        return new AdDataResponseDataModel(json.optJSONObject("data"));
    }
}
