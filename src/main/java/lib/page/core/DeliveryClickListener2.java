/*
 * Forwards a click to the delivery pattern fragment together with a tag string. Which of the
 * fragment's two static handlers runs depends on which constructor built the listener.
 */
package lib.page.core;

import android.view.View;

import lib.weather.delivery.delivery.view.DeliveryPatternFragment;

public final class DeliveryClickListener2 implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 means onTagClicked and 1 means onTagItemClicked.
     */
    public final int mode;
    public final DeliveryPatternFragment fragment;
    public final String tag;

    public DeliveryClickListener2(DeliveryPatternFragment fragment,
                                  String tag) {
        this.mode = 0;
        this.fragment = fragment;
        this.tag = tag;
    }

    /**
     * The swapped argument order, compared with the other constructor, is what selects mode 1.
     * Both constructors store the same two values.
     */
    public DeliveryClickListener2(String tag, DeliveryPatternFragment fragment) {
        this.mode = 1;
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DeliveryPatternFragment deliveryPatternFragment = this.fragment;
                DeliveryPatternFragment.onTagClicked(this.tag, deliveryPatternFragment, view);
                return;
            default:
                DeliveryPatternFragment.onTagItemClicked(this.tag, this.fragment, view);
                return;
        }
    }
}
