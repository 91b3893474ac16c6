/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize sticky(Context context, int width) {
        return new BannerAdSize(width, 50);
    }

    public static BannerAdSize inline(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, Math.min(maxHeight, 250));
    }

    public static BannerAdSize fixedSize(Context context, int width, int height) {
        return new BannerAdSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
