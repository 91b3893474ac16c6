/*
 * Click listener bound to a DeliveryFunFragment. It routes each click, together with the clicked
 * view, to the fragment's static download or share handler according to kind.
 */
package lib.page.core;

import android.view.View;

import lib.weather.delivery.delivery.view.DeliveryFunFragment;

public final class DeliveryFunClickListener implements View.OnClickListener {
    // Selects which fragment handler the click goes to.
    public final int kind;
    public final DeliveryFunFragment fragment;

    public DeliveryFunClickListener(DeliveryFunFragment deliveryFunFragment, int i) {
        this.kind = i;
        this.fragment = deliveryFunFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DeliveryFunFragment deliveryFunFragment = this.fragment;
        // Kind 0 means download; any other value, not only 1, goes to share.
        switch (i) {
            case 0:
                DeliveryFunFragment.onDownloadButtonClick(deliveryFunFragment, view);
                break;
            default:
                DeliveryFunFragment.onShareButtonClick(deliveryFunFragment, view);
                break;
        }
    }
}
