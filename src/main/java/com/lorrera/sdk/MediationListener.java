/*
 * Connects one mediation run to a TransitionDialog: the dialog's load() creates it with the
 * sort-list data once the list request succeeds, and MediationManager then reports progress
 * through these callbacks. It writes the chosen adapter into the dialog's mInterstitialAdapter and
 * reads the dialog's context, session id and unit id to send impression reports. Load results,
 * clicks, closes, skips and open failures are forwarded to the dialog's iInterstitialCallback,
 * each behind a null check, while several other events are left empty.
 */
package com.lorrera.sdk;

import android.os.Handler;
import android.os.Looper;

import com.lorrera.adapters.AdapterObject;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.iMobonMediationCallback;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

class MediationListener implements iMobonMediationCallback {
    /**
     * Shared with TransitionDialog, which owns the callback and adapter fields this listener reads
     * and writes.
     */
    private final TransitionDialog sortListCallback;
    /**
     * Only its advrtsPrdtCode is read, as the list-level code sent with both impression reports.
     */
    private final JSONObject adItem;

    /***
     * Interstitial sort 리스트를 불러온후 바로 실행되는 콜백입니다.
     * MediationManager 안에서 각 광고마다 콜백을 받습니다.
     * 1) 광고 데이터 준비
     * 2) 광고 리퀘스트
     * 3) 매핑 실패 시
     * 4) 아답터 로드 된 후
     */
    MediationListener(TransitionDialog sortListCallback, JSONObject adItem) {
        this.sortListCallback = sortListCallback;
        this.adItem = adItem;
    }

    /**
     * Logging only; nothing on the dialog changes here.
     */
    @Override
    public void onLoadedAdData(String advrtsPrdtCode, AdapterObject adapterObject) {
        if (null != adapterObject) {
            LogPrint.d("onLoadedAdData : " + adapterObject.getName() + " : " + advrtsPrdtCode);
        } else {
            ComposeStringUtils.logDebugMessage("onLoadedAdData : NoAdapter : ",advrtsPrdtCode);
        }
    }

    /**
     * Pairs the list-level code from adItem with the per-request code passed in; the session and
     * unit ids are the ones load() set before mediation began.
     */
    @Override
    public void onAdRequest(String advrtsPrdtCode) {
        sortListCallback.sendDspImpression(sortListCallback.mContext,
                sortListCallback.mSessionId,
                sortListCallback.mUnitId,
                adItem.optString("advrtsPrdtCode"),
                advrtsPrdtCode);

    }

    /**
     * The adapter is stored before onLoaded fires, so isLoaded and show already see it; onLoaded
     * is posted to the main looper, whereas the null branch reports "No fill" on the calling
     * thread.
     */
    @Override
    public void onAdAdapter(AdapterObject adapterObject) {
        if (adapterObject != null) {
            LogPrint.d("onAdAdapter : " + adapterObject.getName());
            sortListCallback.mInterstitialAdapter = adapterObject;
            if (sortListCallback.mInterstitialAdCallback != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        sortListCallback.mInterstitialAdCallback.onLoaded();
                    }
                });
            }
        } else {
            if (sortListCallback.mInterstitialAdCallback != null) {
                sortListCallback.mInterstitialAdCallback.onLoadedAdInfo(false, "No fill");
            }
        }
    }

    /**
     * Destroys the failed adapter but leaves mInterstitialAdapter as it was, then reports "No
     * fill".
     */
    @Override
    public void onAdFailedToLoad(AdapterObject adapterObject, String message) {
        if (null != adapterObject) {
            LogPrint.d("onAdFailedToLoad : " + adapterObject.getName());
            adapterObject.destroy();
        }
        if (sortListCallback.mInterstitialAdCallback != null) {
            sortListCallback.mInterstitialAdCallback.onLoadedAdInfo(false, "No fill");
        }
    }

    /**
     * Same report shape as onAdRequest, but the last value is the failed adapter's name instead of
     * a request code.
     */
    @Override
    public void onAdFailedAdapterName(String adapterName) {
        sortListCallback.sendPassBackImpression(sortListCallback.mContext,
                sortListCallback.mSessionId,
                sortListCallback.mUnitId,
                adItem.optString("advrtsPrdtCode"),
                adapterName);
    }

    @Override
    public void onAdClicked() {
        if (sortListCallback.mInterstitialAdCallback != null) {
            sortListCallback.mInterstitialAdCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
        }
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdClosed() {
        if (sortListCallback.mInterstitialAdCallback != null) {
            sortListCallback.mInterstitialAdCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.CLOSE_AD);
        }
    }

    @Override
    public void onAppFinish() {
    }

    @Override
    public void onAdCancel() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdSkip() {
        if (sortListCallback.mInterstitialAdCallback != null) {
            sortListCallback.mInterstitialAdCallback.onClickEvent(Key.INTERSTITIAL_KEYCODE.SKIP_AD);
        }
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onAdFailedToOpen() {
        if (sortListCallback.mInterstitialAdCallback != null) {
            sortListCallback.mInterstitialAdCallback.onFailOpened();
        }
    }
}
