/*
 * Holds one frame ad as fixed values: the frame id and description, an impression URL, a logo with
 * two landing URLs, delibNo, and the main item's image, titles, two description lines and two
 * landing URLs. It also holds the list of sub items. Getters expose the values, and nothing here
 * changes them after construction.
 */
package com.lorrera.sdk.models;

import java.util.ArrayList;

/** A frame ad: which frame layout (frameId), its logo, main item and sub items. */
public class AdDataFrameModel {
    /**
     * All fourteen strings are final and have only getters, so they are fixed once the constructor
     * returns. Any of them may be null, since none is checked.
     */
    private final String frameId, frameDesc, impsUrl, logoImg, logoLandingUrl, logoLandingMUrl, delibNo, mainImg,
            mainTitle, mainSubTitle, mainDesc1, mainDesc2, mainLandingUrl, mainLandingMUrl;
    private final ArrayList<AdDataFrameSubModel> subData;

    /**
     * Arguments must follow the order in which the fields are declared. With fourteen adjacent
     * String parameters, a swapped pair still compiles and silently puts values in the wrong
     * fields.
     */
    public AdDataFrameModel(String frameId, String frameDesc, String impsUrl, String logoImg, String logoLandingUrl,
                            String logoLandingMUrl, String delibNo, String mainImg, String mainTitle, String mainSubTitle,
                            String mainDesc1, String mainDesc2, String mainLandingUrl, String mainLandingMUrl,
                            ArrayList<AdDataFrameSubModel> subData) {
        this.frameId = frameId;
        this.frameDesc = frameDesc;
        this.impsUrl = impsUrl;
        this.logoImg = logoImg;
        this.logoLandingUrl = logoLandingUrl;
        this.logoLandingMUrl = logoLandingMUrl;
        this.delibNo = delibNo;
        this.mainImg = mainImg;
        this.mainTitle = mainTitle;
        this.mainSubTitle = mainSubTitle;
        this.mainDesc1 = mainDesc1;
        this.mainDesc2 = mainDesc2;
        this.mainLandingUrl = mainLandingUrl;
        this.mainLandingMUrl = mainLandingMUrl;
        // A null sub list becomes a new empty list, so getSubData never returns null and callers
        // can loop without a check. A non-null list is stored as given, not copied.
        this.subData = subData == null ? new ArrayList<>() : subData;
    }

    public String getFrameId() { return frameId; }

    public String getFrameDesc() { return frameDesc; }

    public String getImpsUrl() { return impsUrl; }

    public String getLogoImg() { return logoImg; }

    public String getLogoLandingUrl() { return logoLandingUrl; }

    public String getLogoLandingMUrl() { return logoLandingMUrl; }

    public String getDelibNo() { return delibNo; }

    public String getMainImg() { return mainImg; }

    public String getMainTitle() { return mainTitle; }

    public String getMainSubTitle() { return mainSubTitle; }

    public String getMainDesc1() { return mainDesc1; }

    public String getMainDesc2() { return mainDesc2; }

    public String getMainLandingUrl() { return mainLandingUrl; }

    public String getMainLandingMUrl() { return mainLandingMUrl; }

    /**
     * Returns the stored list itself. A caller that adds or removes items changes this model, even
     * though the field is final.
     */
    public ArrayList<AdDataFrameSubModel> getSubData() { return subData; }
}
