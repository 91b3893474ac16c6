/*
 * Fetches the point banner frame for one post and hands the raw response string to the caller. The
 * post id becomes part of the URL path instead of a parameter, and the body is passed on unparsed.
 */
package com.lorrera.sdk.api.reward;

import android.content.Context;

import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.api.common.MWBaseApiRequest;
import com.lorrera.sdk.api.common.LorreRaApiRequest;

import java.io.IOException;

import javax.annotation.Nonnull;

import lib.page.core.LogStringUtils;

/**
 * 포인트 배너 프레임 요청
 */
public class MWRequestPointBannerFrame extends MWBaseApiRequest implements LorreRaApiRequest {

    /**
     * 요청
     * @param context context
     * @param postId 요청 경로에 들어가는 아이디
     * @param responseCallback 결과값이 담김 콜백
     */
    public static void requestWith(Context context, String postId, @Nonnull LorreRaApiResponseCallback<String> responseCallback) {
        MWRequestPointBannerFrame request = new MWRequestPointBannerFrame(context, postId);
        request.execute(new LorreRaApiCallback() {
            @Override
            public final void onSuccess(String response) {
                // responseCallback is marked @Nonnull and is called without a null check, so
                // callers must always supply one.
                responseCallback.onSuccess(response);
            }

            @Override
            public final void onFailure(IOException e) {
                responseCallback.onFailure(e);
            }
        });

    }

    public MWRequestPointBannerFrame(Context context, String postId) {
        // params stays null, so fetch sends this GET without the client information keys it adds
        // to other requests.
        super(LogStringUtils.concatThree("https://www.mobwithad.com/api/banner/app/vp/v1/", postId, "/simpleRewardFrame"));
        this.context = context;
        this.logName = "MWRequestPointBannerFrame";
    }

    @Override
    public void execute(LorreRaApiCallback callback) {
        this.callback = callback;
        fetch(HttpMethod.GET);
    }

}
