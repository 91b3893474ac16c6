/*
 * A RelativeLayout that shows one article banner: each constructor stores the context, clears
 * isInLoad and runs onInit, which initialises the SDK, inflates banner_article_layout into the
 * view and makes the whole view clickable. loadArticle, or loadAd which just calls it, sends an
 * MWRequestArticle for the unit ID set with setArticleUnitID and posts the result or the
 * IOException to the main thread inside an ApiResultRunnable. Clicks notify the listener set
 * through setAdListener, then use articleModel and adDataModel when they are non-null.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrera.LorreraSDK;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.api.MWRequestArticle;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.callback.iArticleBannerCallback;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.LorreraArticleModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.IOException;

public class LorreraArticleBannerView extends RelativeLayout {

    /**
     * Assigned before onInit in every constructor, because onInit returns at once when it is null.
     */
    final Context mContext;
    boolean isInLoad;
    iArticleBannerCallback articleCallback = null;
    AdDataModel adDataModel;
    TextView aritcleTitle;
    LorreraArticleModel articleModel;
    /**
     * Sent with every article request; it holds the empty initial value until setArticleUnitID is
     * called.
     */
    private String mArticleUnitID = "";

    public LorreraArticleBannerView(Context context) {
        super(context);
        mContext = context;
        isInLoad = false;
        onInit();
    }

    public LorreraArticleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        isInLoad = false;
        onInit();
    }

    public LorreraArticleBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        isInLoad = false;
        onInit();
    }

    /**
     * With a null context nothing is inflated, so aritcleTitle stays null and the view gets no
     * click listener.
     */
    private void onInit() {

        if (mContext == null) return;
        this.setGravity(1);

        LorreraSDK.initSDK(mContext);

        inflate(mContext, R.layout.banner_article_layout, this);

        aritcleTitle = findViewById(R.id.mobon_sdk_article_title);

        setOnClickListener(this::handleArticleClick);

    }

    /**
     * Reports a failed load with the given message; without a listener the error is dropped.
     */
    final void sendErrorCallbackForArticle(String errorMessage) {

        if (articleCallback != null) {
            articleCallback.onLoadedArticles(false, errorMessage);
        }
    }

    public void loadAd() {
        loadArticle();

    }

    public void loadArticle() {

        // A call while a request is outstanding is ignored; in this class isInLoad is cleared in
        // onSuccess and onFailure.
        if (isInLoad == true) return;

        // Set before the request goes out, so a second call made while this one runs returns at
        // the guard above.
        isInLoad = true;

        // The unit ID is read now, so a later setArticleUnitID only affects the next request.
        MWRequestArticle mwRequestArticle = new MWRequestArticle(mContext, mArticleUnitID);

        mwRequestArticle.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String data) {
                // Here this is the anonymous callback, not the view; the data travels with result
                // code 0, and failures use code 1 below.
                MainThreadHandler.post(new ApiResultRunnable(0, this, data));
                // Cleared on the callback's own thread right after posting, so a new loadArticle
                // can start before the posted runnable has run.
                isInLoad = false;
            }

            @Override
            public void onFailure(IOException e) {
                MainThreadHandler.post(new ApiResultRunnable(1, this, e));
                isInLoad = false;

            }
        });

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {


        /**
         * visibility
         * 0 : visible
         * 4 : invisible
         * 8 : Gone
         */

        LogPrint.d("onWindowVisibilityChanged(LorreraBannerWithArticleView) : " + visibility);

        super.onWindowVisibilityChanged(visibility);
    }

    public void setAdListener(iArticleBannerCallback articleCallback) {
        this.articleCallback = articleCallback;
    }

    /**
     * Returns the view itself so calls can be chained.
     */
    public LorreraArticleBannerView setArticleUnitID(String bannerUnitID) {
        try{
            mArticleUnitID = bannerUnitID;
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return this;
    }

    /**
     * The listener hears the click first, then the article link is handed to
     * Utils.getBrowserPackageName, then click trackers are sent; a tracker exception is printed so
     * the click handler does not throw.
     */
    private void handleArticleClick(View v) {

        if (articleCallback != null) {
            articleCallback.onArticleClicked();
        }

        if (articleModel != null) Utils.getBrowserPackageName(mContext, articleModel.linkUrl, false);

        try {
            if (adDataModel != null) {
                CommonUtils.sendClickTrackersEvent(mContext, adDataModel);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


}
