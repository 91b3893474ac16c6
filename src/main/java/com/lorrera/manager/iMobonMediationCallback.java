package com.lorrera.manager;

import com.lorrera.adapters.AdapterObject;

/**
 * What MediationManager reports to the view that runs it, per entry of the sort list: the adapter is
 * ready (onLoadedAdData), requested (onAdRequest), failed (onAdFailedAdapterName, then the next entry
 * runs), or loaded (onAdAdapter); when no entry fills, onAdFailedToLoad. The ad's own events follow.
 */
public interface iMobonMediationCallback {
    void onLoadedAdData(String adapterName, AdapterObject adapterObject);

    void onAdRequest(String adapterName);

    void onAdFailedAdapterName(String adapterName);

    void onAdAdapter(AdapterObject adapterObject);

    void onAdFailedToLoad(AdapterObject adapterObject, String message);

    void onAdImpression();

    void onAdClicked();

    void onAdDisplayed();

    void onAdFailedToOpen();

    void onAdClosed();

    void onAdSkip();

    void onAdComplete();

    void onAdCancel();

    void onAppFinish();
}
