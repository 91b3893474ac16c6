/*
 * Acts as one ViewTreeObserver global-layout listener for six unrelated owners. The kind, fixed at
 * construction, says how the stored target is cast and which of its methods runs each time the
 * view tree lays out. The target's type must match the kind, or the cast throws ClassCastException
 * inside the layout callback.
 */
package lib.page.core;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.monetization.ads.nativeads.CustomizableMediaView;
import com.vungle.ads.internal.ui.view.AdVideoView;
import com.yandex.div.core.view2.AccessibilityListDelegate;

import lib.weather.talk.util.KeyboardVisibilityUtils;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 is the accessibility list delegate, 1 the ad video view, 2 the Compose view, 3 the APS ad
     * view and 4 the customizable media view; anything else is the keyboard visibility helper.
     */
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The target is cast inside each branch, so a wrong pairing fails only when the layout
        // callback fires, not at construction.
        switch (this.kind) {
            case 0:
                AccessibilityListDelegate.a((AccessibilityListDelegate) this.target);
                break;
            case 1:
                AdVideoView.b((AdVideoView) this.target);
                break;
            case 2:
                AndroidComposeView.e((AndroidComposeView) this.target);
                break;
            case 3:
                int baseValue = ApsAdViewBase.b;
                ((ApsAdViewBase) this.target).verifyIsVisible();
                break;
            case 4:
                CustomizableMediaView.b((CustomizableMediaView) this.target);
                break;
            default:
                KeyboardVisibilityUtils.handleGlobalLayout((KeyboardVisibilityUtils) this.target);
                break;
        }
    }
}
