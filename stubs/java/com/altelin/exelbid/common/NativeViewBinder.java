// Stand-in for the ExelBid SDK's native view binder (the SDK is not served by any registry): which child
// views of the ad layout receive which asset.
package com.altelin.exelbid.common;

import android.view.View;

public class NativeViewBinder {
    public final View adView;
    public final int titleTextViewId;
    public final int textTextViewId;
    public final int callToActionButtonId;
    public final int mainImageId;
    public final int iconImageId;
    public final int adInfoImageId;

    private NativeViewBinder(Builder b) {
        adView = b.adView;
        titleTextViewId = b.titleTextViewId;
        textTextViewId = b.textTextViewId;
        callToActionButtonId = b.callToActionButtonId;
        mainImageId = b.mainImageId;
        iconImageId = b.iconImageId;
        adInfoImageId = b.adInfoImageId;
    }

    public static class Builder {
        private final View adView;
        private int titleTextViewId;
        private int textTextViewId;
        private int callToActionButtonId;
        private int mainImageId;
        private int iconImageId;
        private int adInfoImageId;

        public Builder(View adView) {
            this.adView = adView;
        }

        public Builder titleTextViewId(int id) { titleTextViewId = id; return this; }

        public Builder textTextViewId(int id) { textTextViewId = id; return this; }

        public Builder callToActionButtonId(int id) { callToActionButtonId = id; return this; }

        public Builder mainImageId(int id) { mainImageId = id; return this; }

        public Builder iconImageId(int id) { iconImageId = id; return this; }

        public Builder adInfoImageId(int id) { adInfoImageId = id; return this; }

        public NativeViewBinder build() {
            return new NativeViewBinder(this);
        }
    }
}
