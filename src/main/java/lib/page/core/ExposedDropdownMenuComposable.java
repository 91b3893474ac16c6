/*
 * Holds a callback and an int so that a Compose callback taking a Composer and an Integer can
 * re-invoke an exposed-dropdown composable. Invoke unboxes the integer and passes the callback,
 * the int, the composer and that integer to the chosen static helper.
 */
package lib.page.core;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable callback that forwards to one of two dropdown menu functions, chosen by {@link #actionId}. */
public final class ExposedDropdownMenuComposable implements Function2 {

    /**
     * 0 selects the androidx.compose.material helper; any other value selects the material3 one.
     */
    public final int actionId;

    public final Function0 callback;

    public final int flags;

    /**
     * Parameters come in the order flags, code, callback, which is not the field order. Swapping
     * the two ints at a call site picks the wrong branch without any error.
     */
    public ExposedDropdownMenuComposable(final int flags, final int actionId, final Function0 callback) {
        this.actionId = actionId;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.actionId) {
            default: {
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                return ExposedDropdownMenu_androidKt.c(this.callback, this.flags, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer) p1;
                final int intValue2 = (Integer) p2;
                return ExposedDropdownMenu_android.a(this.callback, this.flags, composer2, intValue2);
            }
        }
    }
}
