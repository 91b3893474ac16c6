/*
 * Submits one reward grant as a JSON PUT and returns the server reply as an MWRewardResponseModel.
 * requestWith builds the parameter map in the constructor, and execute stores an adapter and calls
 * fetch. The adapter parses the body on success and passes transport, status and parse failures to
 * the same onFailure.
 */
package com.lorrera.sdk.api.reward;

import android.content.Context;

import com.lorrera.manager.SpManager;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.reward.MWRewardResponseModel;

import java.io.IOException;
import java.util.HashMap;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class MWRequestReward extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestReward(Context context, String mediaId, String zone, String userId, String rewardPoint, String rewardDttm, String rewardSeq, String verifyKey) {
        super("https://aggr.mobwithad.com/v1/reward");
        this.context = context;
        // The advertising id is read from stored preferences under "Key.ADID", and whatever
        // SpManager returns is sent as advertId.
        String ADID = SpManager.getString(context, "Key.ADID");
        this.params = new HashMap<>();
        this.params.put("mediaId", mediaId);
        this.params.put("zone", zone);
        // Wire names differ from argument names: verifyKey is sent as zoneName, userId as userDi
        // and rewardDttm as clickDttm.
        this.params.put("zoneName", verifyKey);
        this.params.put("userDi", userId);
        this.params.put("rewardSeq", rewardSeq);
        // A fixed osType code; the reward history request sends the same value.
        this.params.put("osType", "03");
        this.params.put("advertId", ADID);
        this.params.put("rewardPoint", rewardPoint);
        this.params.put("clickDttm", rewardDttm);
        this.logName = "RequestReward";
    }

    /**
     * 요청
     * @param context context
     * @param mediaId mediaid
     * @param zone zone
     * @param userId 유저아이디(userDi 파라미터에 들어감)
     * @param rewardPoint 지급포인트
     * @param rewardDttm 지급시간
     * @param rewardSeq rewardseq
     * @param verifyKey 검증키값(zoneName 파라미터에 들어감)
     * @param responseCallback 결과값이 담김 콜백
     */
    public static void requestWith(Context context, String mediaId, String zone, String userId, String rewardPoint, String rewardDttm, String rewardSeq, String verifyKey, @Nonnull LorreRaApiResponseCallback<MWRewardResponseModel> responseCallback) {
        MWRequestReward request = new MWRequestReward(context, mediaId, zone, userId, rewardPoint, rewardDttm, rewardSeq,verifyKey);
        request.execute(new LorreRaApiCallback() {
            @Override
            public final void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    MWRewardResponseModel responseModel = new MWRewardResponseModel(jsonObject);
                    responseCallback.onSuccess(responseModel);
                } catch (Exception e) {
                    // Unlike the frame list request, a parse or model error is reported through
                    // onFailure with that exception, not as a null success.
                    responseCallback.onFailure(e);
                }
            }

            @Override
            public final void onFailure(IOException e) {
                responseCallback.onFailure(e);
            }
        });
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        // PUT_JSON selects the "json" form of MobonHttpService.put, with sessionId left at its
        // empty default.
        fetch(HttpMethod.PUT_JSON);
    }

}
