package com.lorrera.sdk.callback;

/** Listener of the article banner: whether articles loaded and article clicks. */
public interface iArticleBannerCallback {
    void onLoadedArticles(boolean result, String errorCode);

    void onArticleClicked();
}
