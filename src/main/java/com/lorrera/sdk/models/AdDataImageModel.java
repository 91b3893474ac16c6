package com.lorrera.sdk.models;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The images of one ad by slot name (e.g. "BANNER_300x250"), from the ad's "images" object. */
public class AdDataImageModel {
    private final JSONObject images;

    public AdDataImageModel(JSONObject images) {
        this.images = images == null ? new JSONObject() : images;
    }

    /** The image URLs of one slot; a single string counts as one URL, a missing slot as none. */
    public ArrayList<String> getImageArray(String slot) {
        ArrayList<String> out = new ArrayList<>();
        JSONArray arr = images.optJSONArray(slot);
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                String url = arr.optString(i);
                if (!url.isEmpty()) out.add(url);
            }
        } else if (!images.optString(slot).isEmpty()) {
            out.add(images.optString(slot));
        }
        return out;
    }
}
