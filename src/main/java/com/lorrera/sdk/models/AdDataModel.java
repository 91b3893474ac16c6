/*
 * Wraps one ad's JSON object and reads most fields on demand: each string getter calls optString
 * on the held object, which gives an empty string for a missing key. Only the two tracker lists
 * are copied at construction, so later edits to the object returned by getJSONObject change the
 * getters' results but not the tracker lists.
 */
package com.lorrera.sdk.models;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** One ad of an ad response ("data.data[i]"): product or advertiser texts, images, landing URL and trackers. */
public class AdDataModel {
    private final JSONObject json;
    private final ArrayList<String> impTrackers = new ArrayList<>();
    private final ArrayList<String> clickTrackers = new ArrayList<>();

    public AdDataModel(JSONObject json) {
        // A null argument becomes an empty object, so every getter returns empty values instead of
        // throwing.
        this.json = json == null ? new JSONObject() : json;
        copy(this.json.optJSONArray("impTrackers"), impTrackers);
        copy(this.json.optJSONArray("clickTrackers"), clickTrackers);
    }

    private static void copy(JSONArray from, ArrayList<String> to) {
        // A null array ends the loop before its first pass, and empty strings are skipped, so both
        // lists hold only non-empty URLs.
        for (int i = 0; from != null && i < from.length(); i++) {
            String url = from.optString(i);
            if (!url.isEmpty()) to.add(url);
        }
    }

    public JSONObject getJSONObject() {
        return json;
    }

    public String getpNm() { return json.optString("pNm"); }

    public String getpImg() { return json.optString("pImg"); }

    public String getpUrl() { return json.optString("pUrl"); }

    public String getpPrice() { return json.optString("pPrice"); }

    public String getpCode() { return json.optString("pCode"); }

    public String getaTitle() { return json.optString("aTitle"); }

    public String getaDesc3() { return json.optString("aDesc3"); }

    public String getaLogoDefault() { return json.optString("aLogoDefault"); }

    public String getDesc() { return json.optString("desc"); }

    public String getCustom08() { return json.optString("custom08"); }

    public String getAdvrtsReplcCode() { return json.optString("advrtsReplcCode"); }

    /**
     * Builds a new wrapper on each call; a missing "images" object gives a wrapper over an empty
     * object, whose getImageArray returns an empty list.
     */
    public AdDataImageModel getAdImageModel() {
        return new AdDataImageModel(json.optJSONObject("images"));
    }

    public ArrayList<String> getImpTrackers() {
        return impTrackers;
    }

    public ArrayList<String> getClickTrackers() {
        return clickTrackers;
    }
}
