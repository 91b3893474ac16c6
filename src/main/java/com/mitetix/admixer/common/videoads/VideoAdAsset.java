/*
 * Holds the data of one parsed VAST video ad in public fields, most of them raw lists and maps,
 * plus the set of VAST tracking event names. Because the class is Serializable, an instance can go
 * whole through Java serialization, which also needs each element stored in its collections to be
 * serializable. TrackingEvent ties each constant to the exact event string VAST uses. The toString
 * methods of both the enum and the class give readable text for logging.
 */
package com.mitetix.admixer.common.videoads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class VideoAdAsset implements Serializable {
    public String version;
    public String description;
    public ArrayList errors;
    public ArrayList impressions;
    public String vastAdTagUri;
    public String skipOffset;
    public HashMap trackingEvents;
    public HashMap trackingEventProgresses;
    public ArrayList mediaFiles;
    public ArrayList clickThroughs;
    public ArrayList clickTrackings;

    public ArrayList linearAds;
    public ArrayList nonLinearAds;
    public ArrayList companionAds;
    public ArrayList creatives;

    public ArrayList verifications;
    public ArrayList pricings;
    public ArrayList extensions;

    /**
     * Leaves every field null until a parser fills it.
     */
    public VideoAdAsset() {
    }

    public enum TrackingEvent {

        /**
        * 소재가 재생됨
        */
        CREATIVE_VIEW("creativeView"),

        /**
        * 소재 시작
        */
        START("start"),

        /**
         * 소재 1/4 지점 통과
         */
        FIRST_QUARTILE("firstQuartile"),

        /**
         * 소재 2/4 지점 통과
         */
        MID_POINT("midpoint"),

        /**
         * 소재 3/4 지점 통과
         */
        THIRD_QUARTILE("thirdQuartile"),

        /**
         * 소재 마지막 지점까지 (완료)
         */
        COMPLETE("complete"),

        /**
        * 음소거
        */
        MUTE("mute"),

        /**
        * 음소거 해제
        */
        UN_MUTE("unmute"),

        /**
        * 일시 정지
        */
        PAUSE("pause"),

        /**
        * 감기
        */
        REWIND("rewind"),

        /**
        * 다시 시작
        */
        RESUME("resume"),

        /**
        * 전체화면보기
        */
        FULLSCREEN("fullscreen"),

        /**
        * 전체화면보기에서 빠져나가기
        */
        EXIT_FULLSCREEN("exitFullscreen"),

        /**
        * linear 소재에서 반응형 linear 소재로 변경됨
        */
        EXPAND("expand"),

        /**
        * 반응형 linear 소재에서 linear 소재로 변경됨
        */
        COLLAPSE("collapse"),

        /**
        * 응답적 Linear 소재가 허용됨
        */
        ACCEPT_INVITATION_LINEAR("acceptInvitationLinear"),

        /**
        * 응답적 Linear 소재가 닫힘
        */
        CLOSE_LINEAR("closeLinear"),

        /**
        * 스킵버튼이 보여지거나 없어짐
        */
        SKIP("skip"),

        /**
         * 비디오 프로그래스 트래킹
         */
        PROGRESS("progress");

        /**
         * The event string as it appears in VAST tracking, e.g. MID_POINT is "midpoint" and
         * UN_MUTE is "unmute".
         */
        public final String eventName;

        private TrackingEvent(String name) {
            eventName = name;
        }

        /**
         * Returning the event name rather than the constant name makes printing and string joining
         * show "firstQuartile", not "FIRST_QUARTILE".
         */
        public String toString() {
            return String.valueOf(this.eventName);
        }
    }

    @Override
    public String toString() {
        // Prints only some fields: adSystem, adTitle, advertiser and duration appear as fixed null
        // text, and the creative, verification, pricing and extension lists are left out; a null
        // field prints "null" and a collection prints through its own toString.
        StringBuilder result = new StringBuilder()
                .append("VideoAdAsset{").append("version='").append(version).append('\'')
                .append(", adSystem='null'")
                .append(", adTitle='null'")
                .append(", description='").append(description).append('\'')
                .append(", advertiser='null'")
                .append(", error=").append(errors)
                .append(", impression=").append(impressions)
                .append(", VASTAdTagURI='").append(vastAdTagUri).append('\'')
                .append(", duration='null'")
                .append(", skipOffset='").append(skipOffset).append('\'')
                .append(", trackingEventList=").append(trackingEvents)
                .append(", trackingEventProgressList=").append(trackingEventProgresses)
                .append(", mediaFileList=").append(mediaFiles)
                .append(", clickThrough=").append(clickThroughs)
                .append(", clickTracking=").append(clickTrackings)
                .append("}");

        return result.toString();
    }
}
