/*
 * Lets one listener class serve two buttons of a DeliveryFourWordFragment. Each instance keeps the
 * fragment and a code, and onClick passes the fragment and the clicked view to the fragment's
 * static primary or secondary handler.
 */
package lib.page.core;

import android.view.View;

import lib.weather.delivery.delivery.view.DeliveryFourWordFragment;

/** Forwards a click to one of the fragment's action handlers, chosen by {@link #actionId}. */
public final class DeliveryFourWordClickListener implements View.OnClickListener {

    public final DeliveryFourWordFragment deliveryFourWordFragment;

    /**
     * Only 0 reaches onPrimaryActionClick; any nonzero value, such as 1 or -1, reaches
     * onSecondaryActionClick.
     */
    public final int actionId;

    public DeliveryFourWordClickListener(final DeliveryFourWordFragment deliveryFourWordFragment2, final int actionId) {
        this.actionId = actionId;
        this.deliveryFourWordFragment = deliveryFourWordFragment2;
    }

    @Override
    public final void onClick(View view) {
        final int actionId = this.actionId;
        if (actionId != 0) {
            final DeliveryFourWordFragment deliveryFourWordFragment = this.deliveryFourWordFragment;
            DeliveryFourWordFragment.onSecondaryActionClick(deliveryFourWordFragment, view);
            return;
        }
        final DeliveryFourWordFragment deliveryFourWordFragment2 = this.deliveryFourWordFragment;
        DeliveryFourWordFragment.onPrimaryActionClick(deliveryFourWordFragment2, view);
    }
}
