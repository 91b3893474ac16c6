package com.lorrera.sdk;

import android.view.ViewGroup;

import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.LorreraArticleModel;
import com.lorrera.sdk.models.LorreraConfigResponseModel;

/**
 * A result of the SDK's API handed to its view on the main thread; the index says whose and which:
 * 3 the unit's configuration (LorreraBannerWithArticleView), 4 the JSON ad of the mediation
 * (MediationCallback), 5 the article response (LorreraBannerWithArticleView).
 */
final class ApiResultRunnable implements Runnable {
    private final int index;
    private final Object owner;
    private final Object result;

    ApiResultRunnable(int index, Object owner, Object result) {
        this.index = index;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        switch (index) {
            case 3: {
                // The server interval is kept, then the view type and the ad are asked for.
                LorreraBannerWithArticleView view = (LorreraBannerWithArticleView) owner;
                view.mServerInterval = ((LorreraConfigResponseModel) result).getReloadInterval();
                view.requestFrameCodeAnLoadAd();
                return;
            }
            case 4: {
                // The JSON ad is drawn in the view model's layout, which then joins the view.
                LorreraBannerWithArticleView view = ((MediationCallback) owner).owner;
                view.updateUIWith((MMAdData) result);
                showContainer(view);
                view.responseSuccessMessage();
                return;
            }
            case 5: {
                LorreraBannerWithArticleView view = (LorreraBannerWithArticleView) owner;
                LorreraArticleModel article = LorreraArticleModel.first((String) result);
                if (article != null) {
                    view.articleModel = article;
                    view.updateArticleUI();
                }
                view.isInLoadArticle = false;
                return;
            }
            default:
                throw new IllegalArgumentException("ApiResultRunnable " + index);
        }
    }

    /** Puts the view model's container into the view, once. */
    static void showContainer(LorreraBannerWithArticleView view) {
        if (view.containerFrameLayout.getParent() == view) return;
        if (view.containerFrameLayout.getParent() != null) {
            ((ViewGroup) view.containerFrameLayout.getParent()).removeView(view.containerFrameLayout);
        }
        view.removeAllViews();
        view.addView(view.containerFrameLayout);
    }
}
