/*
 * Reads one page of a user's reward history for a post with a GET and parses it into an
 * MWRewardHistoryResponseModel. The post id is appended to the URL path. The user id, the stored
 * advertising id, the fixed "03" osType and the page number travel as parameters. Transport,
 * status and parse errors all reach the caller's onFailure.
 */
package com.lorrera.sdk.api.reward;

import android.content.Context;

import com.lorrera.manager.SpManager;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;
import com.lorrera.sdk.models.reward.MWRewardHistoryResponseModel;

import java.io.IOException;
import java.util.HashMap;

import javax.annotation.Nonnull;

import lib.page.core.LogStringUtils;

import org.json.JSONObject;

public class MWRequestRewardHistory extends MWBaseApiRequest implements LorreRaApiRequest {

    public MWRequestRewardHistory(Context context, String postId, String userId, int page) {
        super(LogStringUtils.concatTwo("https://www.mobwithad.com/v1/reward/history/", postId));
        this.context = context;
        // The same preference key as the reward request, so both send the same stored advertising
        // id.
        String ADID = SpManager.getString(context, "Key.ADID");
        this.params = new HashMap<>();
        this.params.put("osType", "03");
        this.params.put("userDi", userId);
        this.params.put("advertId", ADID);
        // Negative pages become an empty slot value. For example, page 2 sends slot "2", page 0
        // sends "0" and page -1 sends "".
        String pagingValue = page >= 0 ? String.valueOf(page) : "";
        this.params.put("slot", pagingValue);
        this.logName = "MWRequestRewardHistory";
    }

    /**
     * 요청
     * @param context context
     * @param postId postid
     * @param userId 유저아이디(userDi 파라미터에 들어감)
     * @param page 페이지 (음수이면 빈 값으로 요청)
     * @param responseCallback 결과값이 담김 콜백
     */
    public static void requestWith(Context context, String postId, String userId, int page, @Nonnull LorreRaApiResponseCallback<MWRewardHistoryResponseModel> responseCallback) {
        MWRequestRewardHistory request = new MWRequestRewardHistory(context, postId, userId, page);
        request.execute(new LorreRaApiCallback() {
            @Override
            public final void onSuccess(String response) {

                // If the body is not valid JSON or the model constructor throws, the exception
                // goes to onFailure instead of producing a partial model.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    MWRewardHistoryResponseModel responseModel = new MWRewardHistoryResponseModel(jsonObject);
                    responseCallback.onSuccess(responseModel);
                } catch (Exception e) {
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
        // GET passes no sessionId, so only the URL, params and headers reach the server.
        fetch(HttpMethod.GET);
    }

}
