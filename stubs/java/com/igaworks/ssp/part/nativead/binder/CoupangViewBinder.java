/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp.part.nativead.binder;

/** Mediated network's view ids (the stand-in fills only the AdPopcorn binder's views). */
public final class CoupangViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;

    private CoupangViewBinder(Builder b) {
        nativeAdViewId = b.nativeAdViewId;
        layoutId = b.layoutId;
    }

    public static final class Builder {
        private final int nativeAdViewId;
        private final int layoutId;

        public Builder(int nativeAdViewId, int layoutId) {
            this.nativeAdViewId = nativeAdViewId;
            this.layoutId = layoutId;
        }

        public Builder logoViewId(int id) { return this; }
        public Builder callToActionViewId(int id) { return this; }
        public Builder mainImageViewId(int id) { return this; }
        public Builder priceViewId(int id) { return this; }
        public Builder titleViewId(int id) { return this; }

        public CoupangViewBinder build() {
            return new CoupangViewBinder(this);
        }
    }
}
