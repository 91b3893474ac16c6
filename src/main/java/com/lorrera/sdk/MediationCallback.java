/*
 * Relays a MediationManager's events for one sort-list response back to its
 * LorreraBannerWithArticleView. It keeps the whole response and its data object so impressions,
 * clicks, DSP requests and passbacks are reported with the product code and the owner's session.
 * Ad data with JSON content is posted to the main thread for rendering, while other adapters get
 * tracker and frame-impression reports here instead. Several lifecycle events are ignored.
 */
package com.lorrera.sdk;

import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.sdk.api.MWRequestFrameClick;
import com.lorrera.sdk.api.MWRequestFrameImpression;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

class MediationCallback implements iMobonMediationCallback {
    /**
     * View that receives results and whose fields supply the context, unit number, session and
     * view type for reports.
     */
    final LorreraBannerWithArticleView owner;
    /**
     * Whole sort-list response, read for the first ad's trackers when an adapter returns no JSON
     * data.
     */
    private final JSONObject response;
    /**
     * The response's data object, source of the product code for the reports made here.
     */
    private final JSONObject dataObject;

    public MediationCallback(LorreraBannerWithArticleView view, JSONObject resultObj, JSONObject dataObject) {
        this.owner = view;
        this.response = resultObj;
        this.dataObject = dataObject;
    }

    @Override
    public void onAdAdapter(final AdapterObject adapterObject) {
        // JSON data from the adapter, if any, is posted to the main thread through
        // ApiResultRunnable with index 4.
        final MMAdData adData = adapterObject != null ? adapterObject.getAdData() : null;

        if (adData != null && adData.jsonData != null && !adData.jsonData.isEmpty()) {
            // 광고 사용자에게 보여주기
            MainThreadHandler.post(new ApiResultRunnable(4, this, adData));

        } else {
            // No adapter, or a JSON adapter that produced no data, counts as a failed load.
            if (adapterObject == null || adapterObject instanceof JsonAdapter) {
                onAdFailedToLoad(adapterObject, "No fill");
            } else {
                // Any other adapter gets the index-4 callback posted, impression trackers for the
                // first entry of the response's data.data array, and a frame impression keyed by
                // the product code; a parse error is only logged.
                MainThreadHandler.post(new CallbackIndexRunnable(this, 4));
                try {
                    AdDataModel adDataModel = new AdDataModel(response.getJSONObject("data").getJSONArray("data").getJSONObject(0));
                    CommonUtils.sendImpressTrackersEvent(owner.mContext, adDataModel);
                } catch(Exception e){
                    LogPrint.d(e.getMessage());
                }

                MWRequestFrameImpression.requestWith(
                        owner.mContext,
                        owner.mScriptNo,
                        owner.bannerWithArticleViewModel.getCurrentViewType().toString(),
                        dataObject.optString("advrtsPrdtCode"),
                        owner.mSessionId
                );
            }
        }
        // Clears the owner's load guard on every branch, including the failure one.
        owner.isInLoading = false;
    }

    @Override
    public void onLoadedAdData(final String placementId, AdapterObject adapter) {
        if (adapter != null) {
            LogPrint.d("onLoadedAdData : " + adapter.getName() + " : " + placementId);
        } else {
            ComposeStringUtils.logDebugMessage("onLoadedAdData : NoAdapter : ", placementId);
        }
        // Clears the owner's load guard whether or not an adapter was found.
        owner.isInLoading = false;
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdCancel() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onAdRequest(String adName) {
        // Reports a DSP request for adName with the product code, or an empty code if it is
        // missing.
        String adAdvrtsPrdtCode = dataObject.optString("advrtsPrdtCode", "");
        owner.sendDspImpression(owner.mContext, owner.mSessionId, owner.mScriptNo, adAdvrtsPrdtCode, adName);
    }

    @Override
    public void onAdFailedAdapterName(String adName) {
        String adAdvrtsPrdtCode = dataObject.optString("advrtsPrdtCode", "");
        // Reports a passback for the failed adapter name, with the same empty-code default.
        owner.sendPassBackImpression(owner.mContext, owner.mSessionId, owner.mScriptNo, adAdvrtsPrdtCode, adName);
    }

    @Override
    public void onAdFailedToLoad(AdapterObject adapter, String message) {
        if (adapter != null) {
            LogPrint.d("onAdFailedToLoad : " + adapter.getName());
        }
        // Ignores message and reports No fill through the owner, which also stops its refresh
        // timer.
        owner.responseFailMessage("No fill");
    }

    @Override
    public void onAppFinish() {
    }

    @Override
    public void onAdFailedToOpen() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
        if (owner.mIBannerAdCallback != null) {
            owner.mIBannerAdCallback.onAdClicked();
        }

        // Reports the click keyed by the product code, whereas the owner's handleAdClick uses the
        // ad's replacement code.
        MWRequestFrameClick.requestWith(
                owner.mContext,
                owner.mScriptNo,
                owner.bannerWithArticleViewModel.getCurrentViewType().toString(),
                dataObject.optString("advrtsPrdtCode"),
                owner.mSessionId
        );
    }
}
