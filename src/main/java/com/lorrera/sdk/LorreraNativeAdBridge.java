/*
 * Fetches one native ad's data for a unit id and hands it to the caller through
 * OnResultNativeAdBridge. getNativeAdData sends a sort-list request, and a "01" code passes the
 * response's data object to a MediationManager run for NATIVE_AD. The first entry of the chosen
 * adapter's nested data array then becomes an AdDataModel. Errors along the way reach the caller
 * as onFailed messages, and most other mediation events are ignored.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.lorrera.adapters.AdapterObject;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.models.AdDataModel;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class LorreraNativeAdBridge {
    private Context mContext;
    private String unitId;
    OnResultNativeAdBridge onResultNativeAdBridge;

    public LorreraNativeAdBridge(@NotNull Context context, @NotNull String scriptNo, @NotNull OnResultNativeAdBridge callback) {
        mContext = context;
        unitId = scriptNo;
        onResultNativeAdBridge = callback;
    }

    public void getNativeAdData() {
        try {
            // Errors thrown while building or starting the request are reported through onFailed
            // instead of being thrown to the caller.
            final MWRequestSortList API = new MWRequestSortList(mContext, unitId);

            API.execute(new SortListCallback());
        } catch (Exception e) {
            onResultNativeAdBridge.onFailed(e.getMessage());
        }
    }

    private class SortListCallback implements LorreRaApiCallback {

        @Override
        public void onFailure(final IOException e) {
            onResultNativeAdBridge.onFailed(e.getMessage());
        }

        @Override
        public void onSuccess(String response) {
            try {
                JSONObject responseObject = new JSONObject(response);
                String code = responseObject.optString("code");
                // Only code "01" continues to mediation; any other code is just logged, and the
                // caller gets neither onSuccess nor onFailed.
                if (TextUtils.equals(code, "01")) {
                    JSONObject json = responseObject.getJSONObject("data");
                    // Hands the response's data object to MediationManager; the outcome arrives
                    // through MediationCallback below.
                    new MediationManager(mContext, json, "NATIVE_AD", null, null, false)
                            .LoadMediation(new SortListCallback.MediationCallback());
                } else {
                    String msg = responseObject.optString("message");
                    LogPrint.d("onResponse : " + msg);
                }
            } catch (Exception e) {
                onResultNativeAdBridge.onFailed(e.getMessage());
            }
        }

        private class MediationCallback implements iMobonMediationCallback {
            @Override
            public void onAdAdapter(AdapterObject adapterObject) {
                try {
                    // The ad sits at data.data[0] of the adapter's JSON; a missing key, an empty
                    // array or bad JSON throws and is reported as onFailed with the exception
                    // message.
                    JSONObject adData = new JSONObject(adapterObject.getAdData().jsonData);
                    adData = adData.getJSONObject("data")
                            .getJSONArray("data").getJSONObject(0);

                    LogPrint.d("adData : " + adData.toString());

                    AdDataModel adDataModel = new AdDataModel(adData);

                    onResultNativeAdBridge.onSuccess(adDataModel);
                } catch (Exception e) {
                    onResultNativeAdBridge.onFailed(e.getMessage());
                }
            }

            @Override
            public void onAdRequest(String adapter) {

            }

            @Override
            public void onLoadedAdData(String initUnitId, AdapterObject adapterObject) {
                // Only logged; the ad itself is delivered through onAdAdapter.
                LogPrint.e("onLoadedAdData : " + initUnitId);
            }

            @Override
            public void onAdFailedToLoad(AdapterObject adapterObject, String error) {
                // The prefixes let the caller tell a load failure from a failure to resolve an
                // adapter name.
                onResultNativeAdBridge.onFailed("onAdFailedToLoad : " + error);
            }

            @Override
            public void onAdFailedAdapterName(String error) {
                onResultNativeAdBridge.onFailed("onAdFailedAdapterName : " + error);
            }

            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdComplete() {

            }

            @Override
            public void onAdFailedToOpen() {

            }

            @Override
            public void onAdCancel() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAppFinish() {

            }
        }
    }

    /**
     * onSuccess receives the parsed model, and onFailed receives a message from the step that
     * failed.
     */
    public interface OnResultNativeAdBridge {
        void onSuccess(AdDataModel adDataModel);

        void onFailed(String msg);
    }
}
