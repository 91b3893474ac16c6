/*
 * Holds one sub item of a frame ad as seven immutable strings. The constructor stores them as
 * given, and each getter returns its field unchanged, so a null passed in comes back as null.
 */
package com.lorrera.sdk.models;

/** One sub item of a frame ad (image, texts, landing URLs). */
public class AdDataFrameSubModel {
    /**
     * All seven fields are final and set only by the constructor, so an instance never changes
     * after it is built.
     */
    private final String subImg, subTitle, subSubTitle, subDesc1, subDesc2, subLandingUrl, subLandingMUrl;

    public AdDataFrameSubModel(String subImg, String subTitle, String subSubTitle, String subDesc1, String subDesc2,
                               String subLandingUrl, String subLandingMUrl) {
        this.subImg = subImg;
        this.subTitle = subTitle;
        this.subSubTitle = subSubTitle;
        this.subDesc1 = subDesc1;
        this.subDesc2 = subDesc2;
        this.subLandingUrl = subLandingUrl;
        this.subLandingMUrl = subLandingMUrl;
    }

    public String getSubImg() { return subImg; }

    public String getSubTitle() { return subTitle; }

    public String getSubSubTitle() { return subSubTitle; }

    public String getSubDesc1() { return subDesc1; }

    public String getSubDesc2() { return subDesc2; }

    public String getSubLandingUrl() { return subLandingUrl; }

    public String getSubLandingMUrl() { return subLandingMUrl; }
}
