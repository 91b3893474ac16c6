// Stand-in for the ExelBid SDK's native ad listener (the SDK is not served by any registry).
package com.altelin.exelbid.common;

public interface OnAdNativeListener {
    void onFailed(ExelBidError error, int errorCode);

    void onShow();

    void onClick();

    void onLoaded();
}
