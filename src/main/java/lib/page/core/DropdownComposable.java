/*
 * Holds an index, a length and a style so a text context menu dropdown composable can be called
 * later as a Function2 of a Composer and a boxed Integer. It picks one of two
 * DefaultTextContextMenuDropdownProvider_androidKt functions by variant.
 */
package lib.page.core;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DropdownComposable implements Function2 {
    public final long length;
    public final int index;
    public final int style;
    public final int variant;

    /**
     * The constructor order is index, style, variant, length, but both calls take index, length,
     * style. Swapping i and i2 at a call site would therefore pass the style as the index.
     */
    public DropdownComposable(int i, int i2, int i3, long j) {
        this.variant = i3;
        this.index = i;
        this.length = j;
        this.style = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variant 0 selects f. Every other value selects h, with the same arguments.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                final int intValue = ((Integer) obj2).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.f(this.index, this.length, this.style, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                final int intValue2 = ((Integer) obj2).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.h(this.index, this.length, this.style, composer2, intValue2);
        }
    }
}
