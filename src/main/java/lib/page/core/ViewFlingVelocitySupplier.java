/*
 * Supplies one of the view configuration's scaled fling velocity limits on each get: mode 0 gives
 * the maximum and any other mode the minimum. The int result is autoboxed to Integer to fit the
 * raw Supplier.
 */
package lib.page.core;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class ViewFlingVelocitySupplier implements Supplier {
    public final int mode;
    public final ViewConfiguration configuration;

    public ViewFlingVelocitySupplier(ViewConfiguration viewConfiguration, int mode) {
        this.mode = mode;
        this.configuration = viewConfiguration;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.configuration.getScaledMaximumFlingVelocity();
            default:
                return this.configuration.getScaledMinimumFlingVelocity();
        }
    }
}
