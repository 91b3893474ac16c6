package com.lorrera.sdk.models;

import org.json.JSONArray;
import org.json.JSONObject;

/** One article of the article API: {"title", "linkUrl"}. */
public class LorreraArticleModel {
    public final String title;
    public final String linkUrl;

    public LorreraArticleModel(JSONObject json) {
        this.title = json.optString("title");
        this.linkUrl = json.optString("linkUrl");
    }

    /** The first article of an article response ({"code": "01", "data": {"articles": [...]}}), or null. */
    public static LorreraArticleModel first(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!"01".equals(json.optString("code"))) return null;
            JSONObject data = json.optJSONObject("data");
            JSONArray articles = data == null ? null : data.optJSONArray("articles");
            JSONObject first = articles == null ? null : articles.optJSONObject(0);
            return first == null ? null : new LorreraArticleModel(first);
        } catch (Exception e) {
            return null;
        }
    }
}
