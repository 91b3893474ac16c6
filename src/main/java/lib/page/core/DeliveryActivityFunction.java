/*
 * Function1 that routes its one argument to a static DeliveryOthersActivity handler for the stored
 * activity. Kind 0 expects a Hashtable, kind 1 a String and any other kind an Integer.
 */
package lib.page.core;

import java.util.Hashtable;

import kotlin.jvm.functions.Function1;

import lib.weather.delivery.delivery.DeliveryOthersActivity;

public final class DeliveryActivityFunction implements Function1 {

    // Selects which activity callback is invoked.
    public final int kind;
    public final DeliveryOthersActivity activity;

    public DeliveryActivityFunction(DeliveryOthersActivity deliveryOthersActivity, int i) {
        this.kind = i;
        this.activity = deliveryOthersActivity;
    }

    @Override
    public final Object invoke(Object v) {
        // The argument is cast to the type its kind expects, so a mismatch throws
        // ClassCastException.
        switch (kind) {

            case 0:
                return DeliveryOthersActivity.onCategoryLoaded(activity, (Hashtable) v);
            case 1:
                return DeliveryOthersActivity.showEmotionFragment(activity, (String) v);
            default:
                return DeliveryOthersActivity.onUnitSelected(activity, (Integer) v);
        }
    }
}
