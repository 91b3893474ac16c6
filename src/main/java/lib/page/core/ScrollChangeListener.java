/*
 * Relays view-tree scroll-change notifications to one of four view types, held as a plain Object.
 * The selector picks the target's static handler: 0 for AdVideoView, 1 for AndroidComposeView, 2
 * for ApsAdViewBase's visibility check, and any other value for the e1 class.
 */
package lib.page.core;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.vungle.ads.internal.ui.view.AdVideoView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Object target;
    public final int selector;

    public ScrollChangeListener(Object obj, int i2) {
        this.selector = i2;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // The target is cast only inside the chosen branch, so the selector and the stored
        // object's type must agree when the listener is built.
        Object obj = this.target;
        switch (this.selector) {
            case 0:
                AdVideoView.e((AdVideoView) obj);
                return;
            case 1:
                AndroidComposeView.d((AndroidComposeView) obj);
                return;
            case 2:
                // Reading the static field makes sure the class is initialized.
                int staticState = ApsAdViewBase.b;
                ((ApsAdViewBase) obj).verifyIsVisible();
                return;
            default:
                com.ogury.ad.internal.e1.a((com.ogury.ad.internal.e1) obj);
                return;
        }
    }
}
