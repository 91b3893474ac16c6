/*
 * Exposes one of two static float sources through the FloatProducer interface, chosen by a kind
 * fixed at construction.
 */
package lib.page.core;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class FloatSupplier implements FloatProducer {
    public final int kind;

    public FloatSupplier (int n) {
        kind = n;
    }

    @Override
    public final float invoke() {
        switch (kind) {
            case 0: {
                return DefaultTwoRowsTopAppBarOverride.e();
            }
        }
        // Every kind other than 0 reaches this branch.
        return NavigationDrawerKt.i();
    }
}
