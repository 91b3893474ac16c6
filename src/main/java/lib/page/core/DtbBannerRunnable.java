/*
 * Packages a banner controller, an int and a boolean so that a later run can make one of two
 * static controller calls. Kind 0 calls w and every other kind calls f, each with the same three
 * captured values in the same order.
 */
package lib.page.core;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class DtbBannerRunnable implements Runnable {
    /** Selects which call run makes. */
    public final int kind;
    public final DTBAdMRAIDBannerController controller;
    /**
     * Captured once and passed unchanged as the second argument of whichever call runs.
     */
    public final int value;
    public final boolean state;

    public DtbBannerRunnable(DTBAdMRAIDBannerController controller, int value, boolean state, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.value = value;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DTBAdMRAIDBannerController.w(this.controller, this.value, this.state);
                return;
            default:
                DTBAdMRAIDBannerController.f(this.controller, this.value, this.state);
                return;
        }
    }
}
