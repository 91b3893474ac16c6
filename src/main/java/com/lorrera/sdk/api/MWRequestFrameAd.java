/*
 * Requests a frame-banner ad by GET and turns the JSON body into an AdDataResponseModel. The
 * constructor gathers the query parameters, including optional category codes, into the inherited
 * params map. execute stores the raw callback and starts the inherited fetch. requestWith ties the
 * two together and adapts the string callback to a typed one, sending network IOExceptions and
 * parse exceptions to onFailure.
 */
package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.AdDataResponseModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;

import java.io.IOException;
import java.util.HashMap;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

public class MWRequestFrameAd extends MWBaseApiRequest implements LorreRaApiRequest {
    private static final String url = "https://exgw.mobwithad.com/v1/dsp/frame-banner";

    /**
     * bannerId is sent under the key unitId. Category entries are added only for a non-null model
     * and only for non-empty values, so an empty string leaves its key out of params entirely.
     * mcCode goes under cate4, and the three ranked categories go under cate1 to cate3.
     */
    public MWRequestFrameAd(Context context, String exId, String zone, String bannerId, LorreraAdCategoryModel categoryModel) {
        super(url);
        this.context = context;
        params = new HashMap<>();
        params.put("exId", exId);
        params.put("zone", zone);
        params.put("unitId", bannerId);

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

        logName = "RequestFrameAd";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        // fetch receives only the method, so the callback is placed on the instance before it is
        // called.
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

    public static void requestWith(Context context, String exId, String zone, String bannerId, LorreraAdCategoryModel categoryModel, final LorreRaApiResponseCallback<AdDataResponseModel> responseCallback) {
        MWRequestFrameAd request = new MWRequestFrameAd(context, exId, zone, bannerId, categoryModel);
        request.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String body) {
                // With a null response callback the body is neither logged nor parsed; it is
                // simply dropped.
                if (responseCallback == null) return;

                ComposeStringUtils.logDebugMessage("[MWRequestFrameAd][Ad Data] ", body);
                try {
                    JSONObject json = new JSONObject(body);
                    responseCallback.onSuccess(new AdDataResponseModel(json));
                } catch (Exception e) {
                    // JSON syntax errors and exceptions thrown by the model constructor both land
                    // here and are passed on unwrapped.
                    responseCallback.onFailure(e);
                    LogPrint.d("Exception : " + e.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                if (responseCallback != null) {
                    responseCallback.onFailure(e);
                }
            }
        });
    }
}
