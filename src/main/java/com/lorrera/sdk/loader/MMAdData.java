package com.lorrera.sdk.loader;

/** The ad an adapter received as JSON from the SDK's own server (jsonData is the whole response body). */
public class MMAdData {
    public String jsonData;
    public String exid;
    public String unitId;
    public String zone;
    /** "Y" when the ad shows the AD info logo. */
    public String infoLogoYn = "Y";

    public MMAdData() {
    }

    public MMAdData(String exid, String unitId, String zone) {
        this.exid = exid;
        this.unitId = unitId;
        this.zone = zone;
    }

    public boolean needShowInfoLogo() {
        return !"N".equalsIgnoreCase(infoLogoYn);
    }

    @Override
    public String toString() {
        return "MMAdData{exid=" + exid + ", unitId=" + unitId + ", zone=" + zone + ", json=" + (jsonData == null ? 0 : jsonData.length()) + "}";
    }
}
