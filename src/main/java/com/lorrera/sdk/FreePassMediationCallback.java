/*
 * Receives mediation events for one ad load and turns them into calls on the owning view. Load
 * results clear the view's isInLoading flag, and a failure is reported to the view as "No fill".
 * Requests to a mediated adapter and adapter failures are reported as impressions, using the
 * product code from the ad JSON given at construction plus the view's context, session id and
 * script number. An adapter result is either rejected, handed to the view's checkJsonAd for video
 * handling, or posted to the main thread as an ApiResultRunnable. Clicks are forwarded to the
 * view, and the other lifecycle events do nothing.
 */
package com.lorrera.sdk;

import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.adapters.ScriptAdapter;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.utils.MainThreadHandler;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

class FreePassMediationCallback implements iMobonMediationCallback {
    private final LorreraFreePassAdView view;
    /**
     * The "data" object of the sort-list response; only its advrtsPrdtCode is read, with an empty
     * string when the key is absent.
     */
    private final JSONObject adJson;

    FreePassMediationCallback(final LorreraFreePassAdView view, final JSONObject adJson) {
        super();
        this.view = view;
        this.adJson = adJson;
    }

    @Override
    public void onLoadedAdData(String name, AdapterObject adapter) {
        if (adapter != null) {
            LogPrint.d("onLoadedAdData : " + adapter.getName() + " : " + name);
        } else {
            ComposeStringUtils.logDebugMessage("onLoadedAdData : NoAdapter : ", name);
        }
        // Clearing the flag lets the next loadAd call start a new request instead of returning
        // early.
        view.isInLoading = false;
    }

    @Override
    public void onAdFailedToLoad(AdapterObject adapter, String msg) {
        if (adapter != null) {
            LogPrint.d("onAdFailedToLoad : " + adapter.getName() + " msg : " + msg);
        }
        // The adapter's message is only logged; the view always receives "No fill", and
        // responseFailMessage also clears the loading flag.
        view.responseFailMessage("No fill");
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdComplete() {

    }

    @Override
    public void onAppFinish() {

    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdFailedToOpen() {

    }

    @Override
    public void onAdCancel() {

    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdFailedAdapterName(String adapterName) {
        String advrtsPrdtCode = adJson.optString("advrtsPrdtCode", "");
        view.sendPassBackImpression(
                view.mContext,
                view.mSessionId,
                view.mScriptNo,
                advrtsPrdtCode,
                adapterName
        );
    }

    @Override
    public void onAdClicked() {
        view.sendClickedCallback();
    }

    @Override
    public void onAdAdapter(AdapterObject adapter) {
        // The adapter is dereferenced here without a null check, so this method needs a non-null
        // adapter.
        MMAdData adRes = adapter.getAdData();
        view.mCurrentAdapter = adapter;
        // With no result data, JSON and script adapters fail as no fill through onAdFailedToLoad;
        // any other adapter type is posted to the main thread as an ApiResultRunnable with code 8
        // and the adapter.
        if (adRes == null || adRes.jsonData == null || adRes.jsonData.isEmpty()) {
            if(adapter instanceof JsonAdapter || adapter instanceof ScriptAdapter) {
                onAdFailedToLoad(adapter, "No fill");
            } else {
                MainThreadHandler.post(
                        new ApiResultRunnable(8, this, adapter)
                );
            }
        } else {
            // checkJsonAd returns false when the data list is missing or empty or parsing throws;
            // only then is the raw result posted with code 7.
            if (!view.checkJsonAd(adapter, this)) {
                MainThreadHandler.post(
                        new ApiResultRunnable(7, this, adRes)
                );
            }
        }
        // Cleared on every branch, whatever the outcome, so a new load can start.
        view.isInLoading = false;
    }

    @Override
    public void onAdRequest(String adapterName) {
        String advrtsPrdtCode = adJson.optString("advrtsPrdtCode", "");
        view.sendDspImpression(
                view.mContext,
                view.mSessionId,
                view.mScriptNo,
                advrtsPrdtCode,
                adapterName
        );
    }
}
