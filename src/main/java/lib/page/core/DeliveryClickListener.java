/*
 * Routes a click on a DeliveryEtcFragment view to the fragment's download or share handler. Both
 * handlers receive the same two layouts captured at construction plus the clicked view. Mode 0
 * selects download, and every other value selects share.
 */
package lib.page.core;

import android.view.View;
import android.widget.LinearLayout;

import lib.weather.delivery.delivery.view.DeliveryEtcFragment;

public final class DeliveryClickListener implements View.OnClickListener {
    public final int mode;
    public final DeliveryEtcFragment fragment;

    public final LinearLayout layout;
    public final LinearLayout layout1;

    /**
     * The layouts are captured once, so the handler sees these instances even if the fragment
     * later inflates new ones.
     */
    public DeliveryClickListener(DeliveryEtcFragment deliveryEtcFragment, LinearLayout layout, LinearLayout layout1, int mode) {
        this.mode = mode;
        this.fragment = deliveryEtcFragment;
        this.layout = layout;
        this.layout1 = layout1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is checked explicitly; any other mode, including negative values, goes to the
        // share handler.
        switch (this.mode) {
            case 0:
                DeliveryEtcFragment.onDownloadClick(this.fragment, this.layout, this.layout1, view);
                return;
            default:
                DeliveryEtcFragment.onShareClick(this.fragment, this.layout, this.layout1, view);
                return;
        }
    }
}
