/*
 * Requests an advert from the v2 DSP endpoint by GET and offers two entry points that parse the
 * response into different models. The constructor fills the inherited params map with the caller's
 * identifiers, fixed and stored values, and optional category codes. execute stores the raw
 * callback and calls the inherited fetch. The longer request overload yields an
 * AdDataResponseModel and reports parse errors as failures. The shorter one fixes the tracker
 * flags, omits categories, yields a MixerVideoListResponseModel and delivers null when parsing
 * fails.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.manager.SpManager;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;
import com.lorrera.sdk.models.mobvideo.MixerVideoListResponseModel;

import java.io.IOException;
import java.util.HashMap;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

public class MWRequestJsonAd extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String BASE_URL = "https://exgw.mobwithad.com/v2/dsp/advert";

    /**
     * clientType is always sdk. adid is read through SpManager.getString under Key.ADID at
     * construction time, so the value stored when the request is built is the one sent. Category
     * values are added only when the model is non-null and the value is non-empty, with mcCode
     * under cate4 and the ranked categories under cate1 to cate3.
     */
    public MWRequestJsonAd(Context context, String exId, String zone, String bannerId, String exlItlMemo, String includeTrackers, String userAdTrackingYn, LorreraAdCategoryModel categoryModel) {
        super(BASE_URL);
        this.context = context;
        params = new HashMap<>();
        params.put("exId", exId);
        params.put("zone", zone);
        params.put("unitId", bannerId);
        params.put("exlItlMemo", exlItlMemo);
        params.put("clientType", "sdk");
        params.put("adid", SpManager.getString(context, "Key.ADID"));
        params.put("includeTrackers", includeTrackers);
        params.put("userAdTrackingYn", userAdTrackingYn);
        if (categoryModel != null) {
            if (!categoryModel.mcCode.isEmpty()) {
                params.put("cate4", categoryModel.mcCode);
            }
            if (!categoryModel.categoryFirst.isEmpty()) {
                params.put("cate1", categoryModel.categoryFirst);
            }
            if (!categoryModel.categorySecond.isEmpty()) {
                params.put("cate2", categoryModel.categorySecond);
            }
            if (!categoryModel.categoryThird.isEmpty()) {
                params.put("cate3", categoryModel.categoryThird);
            }
        }
        logName = "RequestJsonAd";
    }

    @Override
    public void execute(final LorreRaApiCallback callback) {
        // fetch gets only the method, so the callback has to be on the instance before it runs.
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

    public static void request(Context context, String exId, String zone, String bannerId, String exlItlMemo, String includeTrackers, String userAdTrackingYn, LorreraAdCategoryModel categoryModel, final LorreRaApiResponseCallback<AdDataResponseModel> responseCallback) {
        MWRequestJsonAd request = new MWRequestJsonAd(context, exId, zone, bannerId,  exlItlMemo,  includeTrackers,  userAdTrackingYn, categoryModel);
        request.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                if (responseCallback == null) return;

                ComposeStringUtils.logDebugMessage("[JsonAdapter][Ad Data] ", body);
                try {
                    JSONObject json = new JSONObject(body);
                    responseCallback.onSuccess(new AdDataResponseModel(json));
                } catch (Exception e) {
                    // Any exception from JSON parsing or from the model constructor is passed on
                    // unwrapped.
                    responseCallback.onFailure(e);
                    LogPrint.d("Exception : " + e.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                // The failure is logged even when no response callback was given.
                LogPrint.d("onFailure : " + e.getMessage());
                if(responseCallback != null) {
                    responseCallback.onFailure(e);
                }
            }
        });
    }

    public static void request(Context context, String exId, String zone, String bannerId, String exlItlMemo, final LorreRaApiResponseCallback<MixerVideoListResponseModel> responseCallback) {
        // This overload always sends includeTrackers true, userAdTrackingYn Y and no category
        // model.
        MWRequestJsonAd request = new MWRequestJsonAd(context, exId, zone, bannerId,  exlItlMemo,  "true", "Y", null);
        request.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                if (responseCallback == null) return;

                ComposeStringUtils.logDebugMessage("[VideoAdapter][Ad Data] ", body);
                try {
                    JSONObject json = new JSONObject(body);
                    responseCallback.onSuccess(new MixerVideoListResponseModel(json));
                } catch (Exception e) {
                    // A body that cannot be parsed is reported as a success with a null model.
                    // Callers of this overload must check for null rather than expect onFailure.
                    responseCallback.onSuccess(null);
                    LogPrint.d("Exception : " + e.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                LogPrint.d("onFailure : " + e.getMessage());
                if(responseCallback != null) {
                    responseCallback.onFailure(e);
                }
            }
        });
    }
}
