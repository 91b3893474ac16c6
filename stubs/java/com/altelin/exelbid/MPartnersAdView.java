// Stand-in for the ExelBid SDK's M-Partners banner view (the SDK is not served by any registry): an
// ExelBidAdView asking for the "mpartners" banner type.
package com.altelin.exelbid;

import android.content.Context;

public class MPartnersAdView extends ExelBidAdView {
    public MPartnersAdView(Context context) {
        super(context);
    }

    @Override
    protected String adType() {
        return "mpartners_banner";
    }
}
