/*
 * Global focus listener that asks the APS ad view to check its visibility again whenever focus
 * moves anywhere in the view tree. The old and new focused views are ignored.
 */
package lib.page.core;

import android.view.View;
import android.view.ViewTreeObserver;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;

public final class BannerFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final ApsAdViewBase adView;

    public BannerFocusListener(ApsAdViewBase adView) {
        this.adView = adView;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // reading the static field makes sure ApsAdViewBase is initialized
        int state = ApsAdViewBase.b;
        this.adView.verifyIsVisible();
    }
}
