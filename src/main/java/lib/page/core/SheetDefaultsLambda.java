/*
 * Defers one of two SheetDefaultsKt computations behind a Kotlin no-argument function. It holds
 * the Density and sheet height they need and chooses the helper by the type fixed at construction.
 * Nothing is cached, so each invoke calls the helper again.
 */
package lib.page.core;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetDefaultsLambda implements Function0 {
    public final int type;
    public final Density density;
    public final float sheetHeight;

    public SheetDefaultsLambda(Density density2, float sheetHeight2, int i) {
        this.type = i;
        this.density = density2;
        this.sheetHeight = sheetHeight2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SheetDefaultsKt.a(this.density, this.sheetHeight);
            // Any type other than 0 calls e.
            default:
                return SheetDefaultsKt.e(this.density, this.sheetHeight);
        }
    }
}
