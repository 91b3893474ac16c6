/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp;

public class SSPErrorCode {
    public static final int NO_AD = 5002;
    public static final int NOT_INITIALIZED = 1000;
    public static final int INVALID_PARAMETER = 1200;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static SSPErrorCode noFill() {
        return new SSPErrorCode(NO_AD, stubs.ads.StubAds.NO_FILL_MESSAGE);
    }

    /** The SDK's own failure for a request made before init or without a placement id. */
    public static SSPErrorCode check(boolean initialized, String placementId) {
        if (!initialized) return new SSPErrorCode(NOT_INITIALIZED, "SDK is not initialized");
        if (placementId == null || placementId.isEmpty()) return new SSPErrorCode(INVALID_PARAMETER, "Invalid placement id");
        return null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
