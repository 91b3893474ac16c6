// Stand-in for the ExelBid SDK's M-Partners native ad (the SDK is not served by any registry): an
// ExelBidNative asking for the "mpartners" native type.
package com.altelin.exelbid;

import android.content.Context;
import com.altelin.exelbid.common.OnAdNativeListener;

public class MPartnersNative extends ExelBidNative {
    public MPartnersNative(Context context, String adUnitId, OnAdNativeListener listener) {
        super(context, adUnitId, listener);
    }

    @Override
    protected String adType() {
        return "mpartners_native";
    }
}
