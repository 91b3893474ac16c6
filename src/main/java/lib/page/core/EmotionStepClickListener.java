/*
 * Lets one click listener class serve two emotion choices in DeliveryEmotionStepOneFragment. On
 * each click it passes the shared Hashtable, the fragment and the clicked view to the first or
 * second static handler, chosen by the type given at construction.
 */
package lib.page.core;

import android.view.View;

import java.util.Hashtable;

import lib.weather.delivery.delivery.view.DeliveryEmotionStepOneFragment;

public final class EmotionStepClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The same table instance is handed to every call, so entries changed by a handler stay
     * visible to later clicks on this listener.
     */
    public final Hashtable table;
    public final DeliveryEmotionStepOneFragment fragment;

    public EmotionStepClickListener(Hashtable hashtable, DeliveryEmotionStepOneFragment deliveryEmotionStepOneFragment, int i) {
        this.type = i;
        this.table = hashtable;
        this.fragment = deliveryEmotionStepOneFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            DeliveryEmotionStepOneFragment.onFirstEmotionClick(this.table, this.fragment, view);
        } else {
            DeliveryEmotionStepOneFragment deliveryEmotionStepOneFragment = this.fragment;
            DeliveryEmotionStepOneFragment.onSecondEmotionClick(this.table, deliveryEmotionStepOneFragment, view);
        }
    }
}
