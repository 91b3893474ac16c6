/*
 * Wraps one DTBAdMRAIDController so that one of two static controller calls can run later as a
 * Runnable. Variant 0 picks a, and any other value picks c.
 */
package lib.page.core;

import com.amazon.device.ads.DTBAdMRAIDController;

public final class MraidControllerRunnable implements Runnable {
    public final int variant;
    public final DTBAdMRAIDController controller;

    public MraidControllerRunnable(DTBAdMRAIDController dTBAdMRAIDController, int i) {
        this.variant = i;
        this.controller = dTBAdMRAIDController;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                DTBAdMRAIDController.a(this.controller);
                return;
            default:
                DTBAdMRAIDController.c(this.controller);
                return;
        }
    }
}
