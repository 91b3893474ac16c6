/*
 * A Function that forwards its single argument, together with a stored native ad, to one of nine
 * static AppLovinNativeAdImpl methods picked by mode. Because the mode is final, one instance
 * keeps the same target for its whole lifetime.
 */
package lib.page.core;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class AppLovinNativeAdMapper implements Function {
    public final AppLovinNativeAdImpl ad;
    public final int mode;

    public AppLovinNativeAdMapper(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.mode = i;
        this.ad = appLovinNativeAdImpl;
    }

    /**
     * Modes 0 and 2 through 7 cast the input to h5, and mode 1 casts it to JSONArray. Any mode
     * outside 0 to 7 goes to d, so mode 8 and a negative value both land there and also cast to
     * h5.
     */
    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                return AppLovinNativeAdImpl.a(ad, (h5) obj);
            case 1:
                return AppLovinNativeAdImpl.w(ad, (JSONArray) obj);
            case 2:
                return AppLovinNativeAdImpl.e(ad, (h5) obj);
            case 3:
                return AppLovinNativeAdImpl.b(ad, (h5) obj);
            case 4:
                return AppLovinNativeAdImpl.v(ad, (h5) obj);
            case 5:
                return AppLovinNativeAdImpl.f(ad, (h5) obj);
            case 6:
                return AppLovinNativeAdImpl.u(ad, (h5) obj);
            case 7:
                return AppLovinNativeAdImpl.c(ad, (h5) obj);
            default:
                return AppLovinNativeAdImpl.d(ad, (h5) obj);
        }
    }
}
