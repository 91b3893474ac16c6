/*
 * Forwards a view's layout change, with all eight new and old edge coordinates, to one of two
 * static helpers on ViewControllerVast for the stored controller. Kind 0 selects h and any other
 * kind selects b, so listeners of different kinds can report to the same controller.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class VastLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ViewControllerVast viewController;

    public VastLayoutChangeListener(ViewControllerVast viewController, int kind) {
        this.kind = kind;
        this.viewController = viewController;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                ViewControllerVast.h(this.viewController, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                ViewControllerVast.b(this.viewController, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
