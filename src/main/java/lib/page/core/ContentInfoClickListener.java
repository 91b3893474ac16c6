/*
 * Click listener for a PNAPIContentInfoView. Each click passes the stored content-info view and
 * the clicked view to one of four static handlers, chosen by the mode fixed at construction, so
 * one class serves several click targets.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class ContentInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final PNAPIContentInfoView view;

    public ContentInfoClickListener(PNAPIContentInfoView pNAPIContentInfoView, int i) {
        this.mode = i;
        this.view = pNAPIContentInfoView;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to Ad.a rather than to the view class; every value other than 0, 1 and 2
        // reaches c.
        switch (this.mode) {
            case 0:
                Ad.a(this.view, view);
                return;
            case 1:
                PNAPIContentInfoView.a(this.view, view);
                return;
            case 2:
                PNAPIContentInfoView.b(this.view, view);
                return;
            default:
                PNAPIContentInfoView.c(this.view, view);
                return;
        }
    }
}
