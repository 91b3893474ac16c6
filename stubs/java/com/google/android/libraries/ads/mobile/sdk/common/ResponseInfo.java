/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.common;

public final class ResponseInfo {
    private final AdSourceResponseInfo loaded;

    public ResponseInfo(String sourceName) {
        this.loaded = new AdSourceResponseInfo(sourceName);
    }

    public AdSourceResponseInfo getLoadedAdSourceResponseInfo() {
        return loaded;
    }

    public static final class AdSourceResponseInfo {
        private final String name;

        public AdSourceResponseInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
