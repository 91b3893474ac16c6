/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp.part.nativead.binder;

public final class AdPopcornSSPViewBinder {
    public final int nativeAdViewId;
    public final int iconImageViewId;
    public final int titleViewId;
    public final int descViewId;
    public final int mainImageViewId;
    public final int callToActionId;

    private AdPopcornSSPViewBinder(Builder b) {
        nativeAdViewId = b.nativeAdViewId;
        iconImageViewId = b.iconImageViewId;
        titleViewId = b.titleViewId;
        descViewId = b.descViewId;
        mainImageViewId = b.mainImageViewId;
        callToActionId = b.callToActionId;
    }

    public static final class Builder {
        private final int nativeAdViewId;
        private int iconImageViewId;
        private int titleViewId;
        private int descViewId;
        private int mainImageViewId;
        private int callToActionId;

        public Builder(int nativeAdViewId) {
            this.nativeAdViewId = nativeAdViewId;
        }

        public Builder iconImageViewId(int id) { iconImageViewId = id; return this; }
        public Builder titleViewId(int id) { titleViewId = id; return this; }
        public Builder descViewId(int id) { descViewId = id; return this; }
        public Builder mainImageViewId(int id) { mainImageViewId = id; return this; }
        public Builder callToActionId(int id) { callToActionId = id; return this; }
        /**
         * The privacy icon id is dropped here, so no view is set aside for it; the AdPopcorn SSP
         * SDK places the ad's privacy information icon in that view.
         */
        public Builder privacyIconId(int id) { return this; }

        public AdPopcornSSPViewBinder build() {
            return new AdPopcornSSPViewBinder(this);
        }
    }
}
