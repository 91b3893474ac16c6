/*
 * Adapts alert-dialog content to the two-argument Compose function shape. The dialog width and
 * height, the inner content function and the changed flags are captured at construction. On
 * invoke, they are handed together with the Composer and the Integer argument to a Material or
 * Material3 AlertDialogKt static method chosen by variant.
 */
package lib.page.core;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {
    public final int $changed;
    public final Function2 $content;
    public final float $dialogHeight;
    public final float $dialogWidth;
    /**
     * 0 routes to the Material AlertDialogKt.b; any other value routes to the Material3
     * AlertDialogKt.f.
     */
    public final int variant;

    public AlertDialogContentLambda(float f, float f2, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.$dialogWidth = f;
        this.$dialogHeight = f2;
        this.$content = function2;
        this.$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing the second argument throws NullPointerException if it is null, before
                // either dialog method runs.
                int intValue = (Integer) obj2;
                float f = this.$dialogWidth;
                float f2 = this.$dialogHeight;
                Function2 function2 = this.$content;
                int i = this.$changed;
                return AlertDialogKt.b(f, f2, function2, i, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                float f3 = this.$dialogWidth;
                float f4 = this.$dialogHeight;
                Function2 function22 = this.$content;
                int i2 = this.$changed;
                return androidx.compose.material3.AlertDialogKt.f(f3, f4, function22, i2, composer2, intValue2);
        }
    }
}
