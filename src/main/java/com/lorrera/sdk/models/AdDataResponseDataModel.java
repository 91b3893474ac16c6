package com.lorrera.sdk.models;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The "data" object of an ad response: the ads and the logo/impression URLs shared by them. */
public class AdDataResponseDataModel {
    private final JSONObject json;
    private final ArrayList<AdDataModel> ads = new ArrayList<>();

    public AdDataResponseDataModel(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
        JSONArray arr = this.json.optJSONArray("data");
        for (int i = 0; arr != null && i < arr.length(); i++) {
            JSONObject ad = arr.optJSONObject(i);
            if (ad != null) ads.add(new AdDataModel(ad));
        }
    }

    public String getLogoUrl() { return json.optString("logoUrl"); }

    public String getLogoDefault() { return json.optString("logoDefault"); }

    public String getImpUrl() { return json.optString("impUrl"); }

    public ArrayList<AdDataModel> getAds() {
        return ads;
    }

    /** The first ad, or null when the response has none. */
    public AdDataModel getFirstAd() {
        return ads.isEmpty() ? null : ads.get(0);
    }
}
