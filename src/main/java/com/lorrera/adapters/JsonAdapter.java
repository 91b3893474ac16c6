/*
 * Mediation adapter for the SDK's own JSON ad. load sends one request through MWRequestJsonAd, and
 * its callback either reports a no fill or stores the response JSON in the MMAdData built at
 * construction. The flag returned by isLoaded is set only on that success path. The loaded state
 * and the stored data are what the mediation and the native hosts read afterwards.
 */
package com.lorrera.adapters;

import android.content.Context;

import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestJsonAd;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;

/**
 * The SDK's own ad: asks the advert endpoint for a JSON ad and keeps the response in its MMAdData,
 * which the hosts draw into their native layouts. A response without an ad is a no fill.
 */
public class JsonAdapter extends AdapterObject {
    private final Context mContext;
    private final String mExId, mZone, mExlItlMemo;
    private final LorreraAdCategoryModel mCategoryModel;
    private MediationAdListener mediationAdListener;
    private boolean loaded;

    public JsonAdapter(Context context, String name, String exId, String unitId, String zone, String exlItlMemo,
                       LorreraAdCategoryModel categoryModel) {
        // The MMAdData is created here once, from exId, unitId and zone; each successful load
        // overwrites its jsonData in place.
        super(name, "", unitId, "JSON", new MMAdData(exId, unitId, zone), false, false);
        this.mContext = context;
        this.mExId = exId;
        this.mZone = zone;
        this.mExlItlMemo = exlItlMemo;
        this.mCategoryModel = categoryModel;
    }

    @Override
    public void load(String adType) {
        super.load(adType);
        // Cleared before the request so isLoaded is false while a request is pending and after any
        // failure.
        loaded = false;
        MWRequestJsonAd.request(mContext, mExId, mZone, getUnitId(), mExlItlMemo, "true", "Y", mCategoryModel,
                new LorreRaApiResponseCallback<AdDataResponseModel>() {
                    @Override
                    public void onSuccess(AdDataResponseModel response) {
                        // A null response, an unsuccessful one, or one without a first ad all
                        // count as no fill; loaded stays false.
                        if (response == null || !response.isSuccess() || response.getData().getFirstAd() == null) {
                            if (mediationAdListener != null) mediationAdListener.onAdFailedToLoad("No fill");
                            return;
                        }
                        MMAdData data = getAdData();
                        data.jsonData = response.getJsonString();
                        // optString returns "" when the key is absent, so an earlier infoLogoYn
                        // value survives unless the ad carries a non-empty one.
                        String infoYn = response.getData().getFirstAd().getJSONObject().optString("infoLogoYn");
                        if (!infoYn.isEmpty()) data.infoLogoYn = infoYn;
                        // Set before notifying, so a listener that checks isLoaded inside
                        // onAdLoaded already sees true.
                        loaded = true;
                        if (mediationAdListener != null) mediationAdListener.onAdLoaded();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (mediationAdListener != null) mediationAdListener.onAdFailedToLoad("JSON Ad Load Fail - " + e.getMessage());
                    }
                });
    }

    @Override
    public void setAdListner(MediationAdListener listener) {
        mediationAdListener = listener;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean canUseNativeAdView() {
        // Always true: the ad is plain JSON that the host draws into its own native layout.
        return true;
    }

    @Override
    public void destroy() {
        // Only the listener is dropped; a response arriving later still updates the data and
        // loaded, but nobody is told.
        mediationAdListener = null;
    }
}
