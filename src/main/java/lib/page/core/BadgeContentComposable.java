/*
 * Two-argument Compose lambda that captures a header slot, a modifier, a content slot and two
 * ints. On invocation it forwards them, with the Composer and the int that Compose supplies, to a
 * static badge helper. The mode only picks the library: 0 routes to the Material 3 BadgeKt and any
 * other value to the androidx.compose.material BadgeKt. Both branches pass identical arguments in
 * identical order, so changing one branch's argument list without the other makes the two modes
 * diverge.
 */
package lib.page.core;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeContentComposable implements Function2 {
    public final int mode;
    public final int size;
    public final int offset;
    public final Function3 content;
    public final Function3 header;
    public final Modifier modifier;
    
    /**
     * Arguments arrive in the helpers' order (header, modifier, content, size, offset) with mode
     * last, which differs from the field declaration order.
     */
    public BadgeContentComposable(final Function3 header, final Modifier modifier, final Function3 content, final int size, final int offset, final int mode) {
        this.mode = mode;
        this.header = header;
        this.modifier = modifier;
        this.content = content;
        this.size = size;
        this.offset = offset;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)o;
                // o2 is unboxed from Integer, so a null or non-Integer second argument throws
                // before either helper runs.
                final int intValue = (int)o2;
                final Function3 header = this.header;
                final Modifier modifier = this.modifier;
                final Function3 content = this.content;
                final int size = this.size;
                final int offset = this.offset;
                return androidx.compose.material.BadgeKt.b(header, modifier, content, size, offset, composer, intValue);
            }
            case 0: {
                // The casts are repeated per branch rather than shared, so a wrong argument type
                // fails the same way in both modes.
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                final Function3 header2 = this.header;
                final Modifier modifier2 = this.modifier;
                final Function3 content2 = this.content;
                final int size2 = this.size;
                final int offset2 = this.offset;
                return BadgeKt.b(header2, modifier2, content2, size2, offset2, composer2, intValue2);
            }
        }
    }
}
