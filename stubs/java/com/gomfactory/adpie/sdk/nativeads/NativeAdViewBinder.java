/* Stand-in for the AdPie SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.gomfactory.adpie.sdk.nativeads;

public final class NativeAdViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int descriptionId;
    public final int iconImageId;
    public final int mainId;
    public final int callToActionId;
    public final int optOutId;

    private NativeAdViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descriptionId = b.descriptionId;
        iconImageId = b.iconImageId;
        mainId = b.mainId;
        callToActionId = b.callToActionId;
        optOutId = b.optOutId;
    }

    public static final class Builder {
        private final int layoutId;
        private int titleId;
        private int descriptionId;
        private int iconImageId;
        private int mainId;
        private int callToActionId;
        private int optOutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setTitleId(int id) { titleId = id; return this; }
        public Builder setDescriptionId(int id) { descriptionId = id; return this; }
        public Builder setIconImageId(int id) { iconImageId = id; return this; }
        public Builder setMainId(int id) { mainId = id; return this; }
        public Builder setCallToActionId(int id) { callToActionId = id; return this; }
        public Builder setOptOutId(int id) { optOutId = id; return this; }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
