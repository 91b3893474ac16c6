// Stand-in for the ExelBid SDK's banner listener (the SDK is not served by any registry).
package com.altelin.exelbid.common;

public interface OnBannerAdListener {
    void onAdLoaded();

    void onAdFailed(ExelBidError error, int errorCode);

    void onAdClicked();
}
