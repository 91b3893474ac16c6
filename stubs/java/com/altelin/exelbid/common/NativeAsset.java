// Stand-in for the ExelBid SDK's native asset names (the SDK is not served by any registry).
package com.altelin.exelbid.common;

public enum NativeAsset {
    TITLE, DESC, ICON, MAINIMAGE, CTATEXT
}
