package com.lorrera.sdk.callback;

/** Listener of the banner-with-article view: load result, ad clicks and article clicks. */
public interface iBannerWithArticleCallback {
    void onLoadedAdInfo(boolean result, String errorCode);

    void onAdClicked();

    void onArticleClicked();
}
