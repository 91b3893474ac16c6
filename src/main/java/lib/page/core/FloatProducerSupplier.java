/*
 * Wraps a FloatProducer in a no-argument function. On each invoke, it passes the producer to one
 * of three static functions chosen by variant and returns that result without caching it.
 */
package lib.page.core;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerSupplier implements Function0 {
    public final int variant;
    public final FloatProducer producer;

    public FloatProducerSupplier(FloatProducer floatProducer, int variant) {
        this.variant = variant;
        this.producer = floatProducer;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 each have their own callee; every other value, negatives included, uses
        // TextFieldKt.a.
        switch (this.variant) {
            case 0:
                return OutlinedTextFieldKt.b(this.producer);
            case 1:
                return PullToRefreshKt.c(this.producer);
            default:
                return TextFieldKt.a(this.producer);
        }
    }
}
