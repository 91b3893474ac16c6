/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp.part.nativead.binder;

/** Mediated network's view ids (the stand-in fills only the AdPopcorn binder's views). */
public final class PangleViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;

    private PangleViewBinder(Builder b) {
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

        public Builder titleViewId(int id) { return this; }
        public Builder descriptionViewId(int id) { return this; }
        public Builder iconViewId(int id) { return this; }
        public Builder mediaViewId(int id) { return this; }
        public Builder creativeButtonViewId(int id) { return this; }

        public PangleViewBinder build() {
            return new PangleViewBinder(this);
        }
    }
}
