package com.lorrera.sdk.api.common;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.api.MWRequestCustomURL;
import com.lorrera.sdk.api.MWRequestSendDspImpression;
import com.lorrera.sdk.api.MWRequestSendPassbackImpression;
import com.lorrera.sdk.api.MWRequestSortListImpression;

import lib.page.core.ComposeStringUtils;

public interface MWCommonRequestInterface {
    /**
     * API를 이용해서 Dsp 노출을 호출합니다.
     * @param context context
     * @param sessionId 요청받은 응답데이터에 있는 세션아이디
     * @param eventId 요청받은 응답데이터에 있는 이벤트 아이디
     * @param zone 요청한 zone
     * @param customUrl 요청받은 응답데이터에 있는 커스텀imp 값
     */
    default void sendDspImpression(Context context, String sessionId, String eventId, String zone,String customUrl) {
        ComposeStringUtils.logDebugMessage("!!!!!!!!!!!!!!!!!!!!!!  sendDspImpression " , customUrl);
        MWRequestSendDspImpression.requestWith(context, eventId, customUrl, zone, sessionId);
    }

    /**
     * API를 이용해서 패스백이미지 노출을 호출합니다.
     * @param context context
     * @param sessionId 요청받은 응답데이터에 있는 세션아이디
     * @param eventId 요청받은 응답데이터에 있는 이벤트 아이디
     * @param zone 요청한 zone
     * @param customUrl 요청받은 응답데이터에 있는 커스텀imp 값
     */
    default void sendPassBackImpression(Context context, String sessionId, String eventId, String zone,String customUrl) {
        ComposeStringUtils.logDebugMessage("!!!!!!!!!!!!!!!!!!!!!!  sendPassBackImpression " , customUrl);
        MWRequestSendPassbackImpression.requestWith(context, eventId, customUrl, zone, sessionId);
    }

    /**
     * customUrl과 impUrl에 값이 있으면 호출한다.(둘다 있으면 customUrl 기준으로 호출)
     * 값이 없으면 호출되지 않는다.
     * @param context context
     * @param customUrl 요청받은 응답데이터에 있는 커스텀imp 값
     * @param impUrl 요청받은 응답데이터에 있는 imp 값
     */
    default void sendImpressionWith(Context context, String customUrl, String impUrl) {
        // An empty string counts as missing. For example, customUrl "" and impUrl "x" sends "x".
        // When both are null or empty, nothing is sent.
        LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!  sendImpressionWith : custom8 : " + customUrl + " impUrl : "+impUrl);
        String addImp = "";
        if(customUrl != null && !customUrl.isEmpty()) {
            addImp = customUrl;
        } else if(impUrl != null && !impUrl.isEmpty()) {
            addImp = impUrl;
        } else{
            return;
        }
        LogPrint.d("sendImpressionWith : " + addImp);
        // Both URL sources go through the same custom URL request with the same log label.
        MWRequestCustomURL.requestWith(context, addImp, "Custom Impression");
    }

    /**
     * API를 이용해서 전재고 대응 노출을 호출합니다.
     * @param context context
     * @param eventId 요청받은 응답데이터에 있는 이벤트 아이디
     * @param adId 광고아이디
     * @param zone 요청한 zone
     */

    default void sendSortListImpression(Context context, String eventId, String adId, String zone) {
        MWRequestSortListImpression.requestWith(context, eventId, adId, zone);
    }
}
