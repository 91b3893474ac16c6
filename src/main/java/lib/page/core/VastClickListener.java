/*
 * Routes clicks on views to one of three static handlers on a held ViewControllerVast, chosen by
 * the type fixed at construction, and passes the clicked view along.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class VastClickListener implements View.OnClickListener {
    public final int type;
    public final ViewControllerVast vast;

    public VastClickListener(ViewControllerVast viewControllerVast, int i) {
        this.type = i;
        this.vast = viewControllerVast;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ViewControllerVast.i(this.vast, view);
        } else if (i == 1) {
            ViewControllerVast.c(this.vast, view);
        } else {
            ViewControllerVast.j(this.vast, view);
        }
    }
}
