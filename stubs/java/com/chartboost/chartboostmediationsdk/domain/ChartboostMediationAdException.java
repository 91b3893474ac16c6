/* Stand-in for the Chartboost Mediation SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.chartboostmediationsdk.domain;

public class ChartboostMediationAdException extends Exception {
    private final String code;

    public ChartboostMediationAdException(String code, String message) {
        super(message);
        this.code = code;
    }

    public static ChartboostMediationAdException noFill() {
        return new ChartboostMediationAdException("CM_LOAD_FAILURE_NO_FILL", stubs.ads.StubAds.NO_FILL_MESSAGE);
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ChartboostMediationAdException(code=" + code + ", message=" + getMessage() + ")";
    }
}
