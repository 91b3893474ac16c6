/* Stand-in for the Kakao AdFit SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.kakao.adfit.ads.na;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class AdFitNativeAdLayout {
    final AdFitNativeAdView containerView;
    final TextView titleView;
    final TextView bodyView;
    final Button callToActionButton;

    private AdFitNativeAdLayout(Builder b) {
        containerView = b.containerView;
        titleView = b.titleView;
        bodyView = b.bodyView;
        callToActionButton = b.callToActionButton;
    }

    public AdFitNativeAdView getContainerView() {
        return containerView;
    }

    public static final class Builder {
        private final AdFitNativeAdView containerView;
        private TextView titleView;
        private TextView bodyView;
        private Button callToActionButton;

        public Builder(AdFitNativeAdView containerView) {
            this.containerView = containerView;
        }

        public Builder setTitleView(TextView v) { titleView = v; return this; }
        public Builder setBodyView(TextView v) { bodyView = v; return this; }
        /**
         * The media, profile icon and profile name views are accepted but not kept, so a bound
         * placeholder leaves them empty; the AdFit SDK shows the ad's media, advertiser icon and
         * advertiser name in them.
         */
        public Builder setMediaView(AdFitMediaView v) { return this; }
        public Builder setProfileIconView(ImageView v) { return this; }
        public Builder setProfileNameView(TextView v) { return this; }
        public Builder setCallToActionButton(Button v) { callToActionButton = v; return this; }

        public AdFitNativeAdLayout build() {
            return new AdFitNativeAdLayout(this);
        }
    }
}
