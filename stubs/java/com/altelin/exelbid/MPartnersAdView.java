// Stand-in for the ExelBid SDK's M-Partners banner view (the SDK is not served by any registry): an
// ExelBidAdView asking for the "mpartners" banner type.
package com.altelin.exelbid;

import android.content.Context;

public class MPartnersAdView extends ExelBidAdView {
    private String channelId;

    public MPartnersAdView(Context context) {
        super(context);
    }

    /** Ad size in dp. */
    public void setAdSize(int width, int height) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (width * density), (int) (height * density)));
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    protected String adType() {
        return "mpartners_banner";
    }
}
