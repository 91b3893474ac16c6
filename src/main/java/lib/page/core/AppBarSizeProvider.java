/*
 * Defers one of two AppBarKt calculations on three floats until a Function0 caller asks for the
 * result. Page 0 runs AppBarKt.m and any other page runs AppBarKt.w, each given size, height and
 * padding in that order.
 */
package lib.page.core;

import androidx.compose.material3.AppBarKt;

import kotlin.jvm.functions.Function0;

public final class AppBarSizeProvider implements Function0 {
    // Selects which app bar calculation invoke() runs
    public final int page;
    public final float size;
    public final float height;
    public final float padding;

    /**
     * Page is the last constructor argument, unlike the field order.
     */
    public AppBarSizeProvider(float size, float height, float padding, int page) {
        this.page = (page);
        this.size = (size);
        this.height = (height);
        this.padding = (padding);
    }

    @Override
    public Object invoke() {
        switch (page) {
            case 0:
                return AppBarKt.m(size, height, padding);
            default:
                return AppBarKt.w(size, height, padding);
        }
    }
}
