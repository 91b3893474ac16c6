/*
 * Receives MediationManager's results for one load of a LorreraRewardVideoDialog and maps them
 * onto that dialog's state and its iRewardAdsCallback. Load outcomes go through the owner's
 * one-shot sendSuccessCallback and sendFailCallback. Click, completion, skip and close events are
 * forwarded directly, and rewards are guarded by the owner's isSendedRewardMessage flag. Tracking
 * calls use the owner's session id and current unit id, plus the advrtsPrdtCode read from adJson.
 */
package com.lorrera.sdk;

import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.CoupangAdapter;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.adapters.ScriptAdapter;
import com.lorrera.adapters.VideoAdapter;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.iMobonMediationCallback;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

class MediationLoadCallback implements iMobonMediationCallback {
    final LorreraRewardVideoDialog owner;
    /**
     * Data object of the placement response; only advrtsPrdtCode is read from it.
     */
    final JSONObject adJson;

    public MediationLoadCallback(LorreraRewardVideoDialog owner, JSONObject adJson) {
        this.owner = owner;
        this.adJson = adJson;
    }

    /**
     * A ScriptAdapter is not stored: a passback impression is sent and the next placement is
     * requested. Other adapters go through checkJsonAd, which stores them and reports success. "No
     * fill" is sent when next() returns false, or when checkJsonAd fails and next() also returns
     * false.
     */
    @Override
    public void onAdAdapter(AdapterObject adapterObject) {
        if (adapterObject == null) {
            owner.sendFailCallback("No fill");
            return;
        }

        LogPrint.d("onAdAdapter : " + adapterObject.getName());

        if (adapterObject instanceof ScriptAdapter) {
            LogPrint.d("onAdAdapter : " + adapterObject.getName() + " : No CountDown");
            owner.sendPassBackImpression(owner.mContext, owner.mSessionId, owner.mCurrentScriptNo, adJson.optString("advrtsPrdtCode"), adapterObject.getName());
            if (owner.mediationManager.next()) return;
        } else {
            if (owner.checkJsonAd(adapterObject)) {
                owner.sendSuccessCallback();
                return;
            }

            if (owner.mediationManager.next()) return;
        }

        owner.sendFailCallback("No fill");
    }

    @Override
    public void onAdRequest(String s) {
        owner.sendDspImpression(owner.mContext, owner.mSessionId, owner.mCurrentScriptNo, adJson.optString("advrtsPrdtCode"), s);
    }

    @Override
    public void onLoadedAdData(String s, AdapterObject adapterObject) {
        if (adapterObject != null)
            LogPrint.d("onLoadedAdData : " + adapterObject.getName() + " : " + s);
        else
            ComposeStringUtils.logDebugMessage("onLoadedAdData : NoAdapter : ", s);
    }

    @Override
    public void onAdFailedToLoad(AdapterObject adapterObject, String s) {
        ComposeStringUtils.logDebugMessage("onAdFailedToLoad : ", s);
        // The failed adapter is destroyed before reporting, and sendFailCallback sends "No fill"
        // at most once per load.
        if (adapterObject != null) {
            LogPrint.d("onAdFailedToLoad : " + adapterObject.getName());
            adapterObject.destroy();
        }

        owner.sendFailCallback("No fill");
    }

    @Override
    public void onAdFailedAdapterName(String s) {
        owner.sendPassBackImpression(owner.mContext, owner.mSessionId, owner.mCurrentScriptNo, adJson.optString("advrtsPrdtCode"), s);
    }

    /**
     * A click grants the reward only when the owner's current adapter is one of the four listed
     * types, and only once.
     */
    @Override
    public void onAdClicked() {
        if (owner.mRewardAdCallback != null) {
            owner.mRewardAdCallback.onAdClicked();
            if (!owner.isSendedRewardMessage && (owner.mCurrentAdapter instanceof ScriptAdapter || owner.mCurrentAdapter instanceof JsonAdapter || owner.mCurrentAdapter instanceof VideoAdapter || owner.mCurrentAdapter instanceof CoupangAdapter)) {
                owner.isSendedRewardMessage = true;
                owner.mRewardAdCallback.onReward();
            }
        }

    }

    @Override
    public void onAppFinish() {
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdFailedToOpen() {
        if (owner.mRewardAdCallback != null) {
            owner.mRewardAdCallback.onFailOpened();
        }
    }

    @Override
    public void onAdClosed() {
        if (owner.mRewardAdCallback != null) {
            owner.mRewardAdCallback.onClosed();
        }
    }

    /**
     * A cancel is reported to the app as a close.
     */
    @Override
    public void onAdCancel() {
        if (owner.mRewardAdCallback != null) {
            owner.mRewardAdCallback.onClosed();
        }
    }

    @Override
    public void onAdSkip() {
        if (owner.mRewardAdCallback != null) {
            owner.mRewardAdCallback.onSkip();
        }
    }

    /**
     * Completion grants the reward once, even when no click happened.
     */
    @Override
    public void onAdComplete() {
        if (owner.mRewardAdCallback != null) {
            if (!owner.isSendedRewardMessage) {
                owner.isSendedRewardMessage = true;
                owner.mRewardAdCallback.onReward();
            }
        }
    }

    @Override
    public void onAdImpression() {
    }
}
