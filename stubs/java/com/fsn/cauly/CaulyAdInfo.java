/* Stand-in for the Cauly SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.fsn.cauly;

public final class CaulyAdInfo {
    private final String appCode;

    CaulyAdInfo(String appCode) {
        this.appCode = appCode;
    }

    public String getAppCode() {
        return appCode;
    }
}
