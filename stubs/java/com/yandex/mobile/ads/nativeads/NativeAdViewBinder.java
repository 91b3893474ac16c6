/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    final View bodyView;
    final View callToActionView;
    final View titleView;
    final View iconView;
    final View sponsoredView;

    private NativeAdViewBinder(Builder b) {
        nativeAdView = b.nativeAdView;
        bodyView = b.bodyView;
        callToActionView = b.callToActionView;
        titleView = b.titleView;
        iconView = b.iconView;
        sponsoredView = b.sponsoredView;
    }

    public static final class Builder {
        private final NativeAdView nativeAdView;
        private View bodyView;
        private View callToActionView;
        private View titleView;
        private View iconView;
        private View sponsoredView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setBodyView(TextView v) { bodyView = v; return this; }
        public Builder setCallToActionView(View v) { callToActionView = v; return this; }
        /**
         * setDomainView, setFaviconView, setFeedbackView, setMediaView, setPriceView and
         * setWarningView ignore their view in this stub, unlike the Yandex SDK builder, which
         * keeps each one so the ad can be bound to it.
         */
        public Builder setDomainView(TextView v) { return this; }
        public Builder setFaviconView(ImageView v) { return this; }
        public Builder setFeedbackView(ImageView v) { return this; }
        public Builder setIconView(ImageView v) { iconView = v; return this; }
        public Builder setMediaView(MediaView v) { return this; }
        public Builder setPriceView(TextView v) { return this; }
        public Builder setSponsoredView(TextView v) { sponsoredView = v; return this; }
        public Builder setTitleView(TextView v) { titleView = v; return this; }
        public Builder setWarningView(TextView v) { return this; }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
