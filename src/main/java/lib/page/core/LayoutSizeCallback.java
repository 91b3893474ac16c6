/*
 * Acts as a Kotlin Function1 that hands its argument, together with a shared MutableIntState, to a
 * Compose helper. Kinds 0 and 1 expect an Integer width and call into
 * ExposedDropdownMenu_androidKt. Kinds 2 to 4 expect an IntSize and call into NavigationBarKt or
 * NavigationItemKt.
 */
package lib.page.core;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class LayoutSizeCallback implements Function1 {
    public final MutableIntState state;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument is unboxed, so in kinds 0 and 1 a null argument throws
                // NullPointerException and a non-Integer argument throws ClassCastException.
                int width = (Integer) obj;
                return ExposedDropdownMenu_androidKt.e(state, width);

            case 1:
                width = (Integer) obj;
                return ExposedDropdownMenu_androidKt.d(state, width);

            case 2:
                IntSize size = (IntSize) obj;
                return NavigationBarKt.a(state, size);

            case 3:
                size = (IntSize) obj;
                return NavigationItemKt.i(state, size);

            // Kind 3 uses NavigationItemKt.i, and every value other than 0 to 3 uses n with the
            // same IntSize cast.
            default:
                size = (IntSize) obj;
                return NavigationItemKt.n(state, size);
        }
    }

    /**
     * The state is held by reference, so every kind updates the same MutableIntState that the
     * caller holds.
     */
    public LayoutSizeCallback(MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.state = mutableIntState;
    }
}
