/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private android.widget.ImageView.ScaleType imageScaleType;

    public void setImageScaleType(android.widget.ImageView.ScaleType scaleType) {
        imageScaleType = scaleType;
    }

    public android.widget.ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }
}
