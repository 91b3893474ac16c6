/* Stand-in for the Tappx SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tappx.sdk.android;

public enum TappxAdError {
    DEVELOPER_ERROR, NO_FILL, NO_CONNECTION, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR, UNSPECIFIED
}
