/*
 * Lets one listener class serve two click handlers on a DeliveryIdiomFragment. Mode 0 routes
 * clicks to onPrimaryViewClick and every other mode to onSecondaryViewClick; each handler receives
 * the fragment and the clicked view.
 */
package lib.page.core;

import android.view.View;

import lib.weather.delivery.delivery.view.DeliveryIdiomFragment;

public final class DeliveryIdiomClickListener implements View.OnClickListener {
    public final int mode;
    public final DeliveryIdiomFragment fragment;

    public DeliveryIdiomClickListener(DeliveryIdiomFragment deliveryIdiomFragment, int i) {
        this.mode = i;
        this.fragment = deliveryIdiomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DeliveryIdiomFragment.onPrimaryViewClick(this.fragment, view);
                return;
            default:
                DeliveryIdiomFragment.onSecondaryViewClick(this.fragment, view);
                return;
        }
    }
}
