/*
 * Turns a click on a view into a call to a static helper of DeliveryEmotionStepTwo11Fragment,
 * passing the fragment, two layouts and the clicked view. Kind 0 selects the download handler and
 * any other kind the share handler, so two instances with different kinds can serve two separate
 * buttons.
 */
package lib.page.core;

import android.view.View;
import android.widget.LinearLayout;

import lib.weather.delivery.delivery.view.DeliveryEmotionStepTwo11Fragment;

public final class EmotionStepClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DeliveryEmotionStepTwo11Fragment fragment;
    /**
     * Both handlers receive the two layouts in this order.
     */
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public EmotionStepClickListener2(DeliveryEmotionStepTwo11Fragment fragment, LinearLayout firstLayout, LinearLayout secondLayout, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeliveryEmotionStepTwo11Fragment.downloadImageOnClick(this.fragment, this.firstLayout, this.secondLayout, view);
                return;
            default:
                DeliveryEmotionStepTwo11Fragment.shareImageOnClick(this.fragment, this.firstLayout, this.secondLayout, view);
                return;
        }
    }
}
