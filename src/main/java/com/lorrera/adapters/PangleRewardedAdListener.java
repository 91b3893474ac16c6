/*
 * Forwards a rewarded ad's click, dismiss and show events to the owning adapter's
 * MediationAdListener, and reports an earned reward as onAdComplete. A reward failure goes to
 * onAdFailedToLoad with a fixed message that leaves out the SDK's code and text.
 * loadAdRewardedVideo attaches it when the ad loads, and the adapter's listener is read when each
 * event fires.
 */
package com.lorrera.adapters;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;

class PangleRewardedAdListener implements PAGRewardedAdInteractionListener {

    private final PangleAdapter owner;

    public PangleRewardedAdListener(PangleAdapter pangleAdapter) {
        this.owner = pangleAdapter;
    }

    @Override
    public void onAdClicked() {
        if(owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        if(owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdClosed();
        }
    }
    @Override
    public void onAdShowed() {
        if(owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdDisplayed();
        }
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        owner.mediationAdListener.onAdComplete();
    }

    @Override
    public void onUserEarnedRewardFail(int errorCode, String errorMsg) {
        if(owner.mediationAdListener != null) {
            owner.mediationAdListener.onAdFailedToLoad("리워드 보상 획득 실패");
        }
    }
}
