// Stand-in for the ExelBid SDK's error kinds (the SDK is not served by any registry).
package com.altelin.exelbid.common;

public enum ExelBidError {
    NO_FILL(204), NETWORK_ERROR(-1), INVALID_AD(400);

    private final int code;

    ExelBidError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return name() + " (" + code + ")";
    }
}
