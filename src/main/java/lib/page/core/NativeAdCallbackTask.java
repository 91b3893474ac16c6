/*
 * Carries a flag, a native ad listener and an ad into a Runnable so a listener notification can
 * run later. run passes all three values to t2.l for type 0, or to t2.m for any other type.
 */
package lib.page.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdCallbackTask implements Runnable {
    public final int type;
    /**
     * This flag is passed first to whichever t2 method runs, and is not read anywhere else in this
     * class.
     */
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdCallbackTask(boolean z, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd, int i) {
        this.type = i;
        this.flag = z;
        this.listener = maxNativeAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        MaxNativeAdListener maxNativeAdListener = this.listener;
        MaxAd maxAd = this.ad;
        boolean z = this.flag;
        switch (i) {
            case 0:
                com.applovin.impl.t2.l(z, maxNativeAdListener, maxAd);
                return;
            default:
                com.applovin.impl.t2.m(z, maxNativeAdListener, maxAd);
                return;
        }
    }
}
