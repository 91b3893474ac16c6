/*
 * Captures one float and on each invocation passes it to a Compose helper chosen by kind:
 * ProgressIndicatorKt.o for 0, ProgressIndicatorKt.E for 1, and SwitchKt.c otherwise, returning
 * that helper's result.
 */
package lib.page.core;

import androidx.compose.material.SwitchKt;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class FloatIndicatorSupplier implements Function0 {
    public final int kind;
    public final float value;

    public FloatIndicatorSupplier(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProgressIndicatorKt.o(value);
            case 1:
                return ProgressIndicatorKt.E(value);
            default:
                return SwitchKt.c(value);
        }
    }
}
