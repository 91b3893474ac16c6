/*
 * Loads and shows one interstitial ad. load() checks connectivity, requests the sort list for
 * mUnitId, and on response code "01" stores the session id, sends a sort-list impression and
 * starts a MediationManager whose MediationListener later fills mInterstitialAdapter. Callers set
 * the unit id and listener, call load, and call show once isLoaded is true. Every load failure
 * reaches the listener as onLoadedAdInfo(false, reason).
 */
package com.lorrera.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.callback.iInterstitialCallback;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 전면 광고 (이면지) 관리 클래스
 */
public class TransitionDialog implements MWCommonRequestInterface {

    /**
     * Every use is null-checked, so with no listener set, failures pass silently.
     */
    iInterstitialCallback mInterstitialAdCallback = null;     // iInterstitialAdCallback 전면광고 동작하는 콜백

    /**
     * Written by MediationListener.onAdAdapter; null until a mediation run yields an adapter.
     */
    AdapterObject mInterstitialAdapter;
    private MediationManager mediationManager;                // 이면지 아답터 동작 메니저
    /**
     * Read when load() builds the request, so setUnitId must come first; empty by default.
     */
    String mUnitId = "";
    /**
     * Cleared at the start of each load and replaced only from a successful response;
     * MediationListener reads it for its impression reports.
     */
    String mSessionId;

    Context mContext;


    public TransitionDialog(Context context) {
        this.mContext = context;
        LorreraSDK.initSDK(mContext);       // SDK 시작하기 입니다.
    }

    /**
     * True only when an adapter was stored and that adapter reports itself loaded.
     */
    public boolean isLoaded() {
        return mInterstitialAdapter != null && mInterstitialAdapter.isLoaded();
    }

    public void load() {
        // 네트워크 체크를 합니다.
        if (!Utils.isConnectNetwork(mContext)) {
            if (null != mInterstitialAdCallback) {
                LogPrint.d("Interstitial loadAd noConnectNetwork");
                mInterstitialAdCallback.onLoadedAdInfo(false, "noConnectNetwork");
            }
            return;
        }
        mSessionId = "";

        // 네트워크 체크를 합니다.
        if (!Utils.isConnectNetwork(mContext)) {
            if (null != mInterstitialAdCallback) {
                LogPrint.d("banner loadAd noConnectNetwork");
                mInterstitialAdCallback.onLoadedAdInfo(false, "noConnectNetwork");
            }
            return;
        }

        // 순차광고 데이터를 불러 옵니다.
        final MWRequestSortList mediationAPI = new MWRequestSortList(mContext, mUnitId);
        // Asynchronous; the outcome arrives in one of the two callbacks below, which do not switch
        // threads themselves.
        mediationAPI.execute(new LorreRaApiCallback() {
            @Override
            public void onFailure(IOException e) {
                if (null != mInterstitialAdCallback) {
                    mInterstitialAdCallback.onLoadedAdInfo(false, e.getLocalizedMessage());
                }
            }

            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String code = jsonObject.optString("code");
                    // Only "01" counts as success; any other code forwards the response's own
                    // message.
                    if (TextUtils.equals(code, "01")) {
                        mSessionId = jsonObject.optString("sessionId");
                        // getJSONObject throws when data is absent, and the catch below turns that
                        // into a load failure.
                        JSONObject data = jsonObject.getJSONObject("data");

                        // 전면광고 최초 노출 message를 전달합니다.
                        sendSortListImpression(mContext, mUnitId, data.optString("advrtsPrdtCode"), mSessionId);

                        // Kept in a field so the manager stays referenced after this callback
                        // returns.
                        mediationManager = new MediationManager(mContext, data, "TRANSITION", null, null, false);
                        mediationManager.LoadMediation(new MediationListener(TransitionDialog.this, data));
                    } else {
                        if (null != mInterstitialAdCallback) {
                            mInterstitialAdCallback.onLoadedAdInfo(false, jsonObject.optString("message"));
                        }
                    }
                } catch (Exception e) {
                    if (null != mInterstitialAdCallback) {
                        mInterstitialAdCallback.onLoadedAdInfo(false, e.getLocalizedMessage());
                    }
                }
            }
        });
    }




    public void setAdListener(iInterstitialCallback listener) {
        this.mInterstitialAdCallback = listener;
    }

    public void setUnitId(String unitId) {
        this.mUnitId = unitId;
    }

    /**
     * Relies on a stored adapter; the boolean from the adapter's show decides between onOpened and
     * onFailOpened.
     */
    public void show() {

        if (mInterstitialAdapter.show()) {
            if(null != mInterstitialAdCallback)
                mInterstitialAdCallback.onOpened();
        } else {
            if(mInterstitialAdCallback != null)
                mInterstitialAdCallback.onFailOpened();
        }
    }


}
