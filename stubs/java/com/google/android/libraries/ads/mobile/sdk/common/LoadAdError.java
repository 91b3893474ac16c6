/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(stubs.ads.StubAds.NO_FILL_CODE, stubs.ads.StubAds.NO_FILL_MESSAGE);
    }

    /** The SDK's error codes, in the order of their numbers (0 = internal error ... 3 = no fill). */
    public enum ErrorCode { INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL }

    public ErrorCode getCode() {
        ErrorCode[] codes = ErrorCode.values();
        return code >= 0 && code < codes.length ? codes[code] : ErrorCode.INTERNAL_ERROR;
    }

    public String getMessage() {
        return message;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
