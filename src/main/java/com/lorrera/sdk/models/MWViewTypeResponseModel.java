package com.lorrera.sdk.models;

import com.lorrera.sdk.custom.witharticle.BannerWithArticleViewModel;

import org.json.JSONObject;

/** The layout of a banner-with-article unit: {"code": "01", "data": {"viewType": name}}. */
public class MWViewTypeResponseModel {
    private final JSONObject json;

    public MWViewTypeResponseModel(JSONObject json) {
        this.json = json;
    }

    /** The named type; a failed response or an unknown name throws, which the view reports as no fill. */
    public BannerWithArticleViewModel.ViewType getViewType() {
        if (!"01".equals(json.optString("code"))) throw new IllegalStateException("view type: " + json.optString("code"));
        JSONObject data = json.optJSONObject("data");
        return BannerWithArticleViewModel.ViewType.valueOf(data == null ? "" : data.optString("viewType"));
    }
}
