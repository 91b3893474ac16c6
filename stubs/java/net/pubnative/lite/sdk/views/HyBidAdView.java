/* Stand-in for the Verve HyBid SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.util.AttributeSet;

public class HyBidAdView extends PNAdView {
    public HyBidAdView(Context context) {
        super(context);
    }

    public HyBidAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
